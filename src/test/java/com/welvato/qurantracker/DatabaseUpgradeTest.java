package com.welvato.qurantracker;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetType;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Start-up over a database left by an older version: QuranDatabase upgrades it to the new schema. */
public class DatabaseUpgradeTest extends AppTest {

    @Test
    public void upgradeFromVersion3EndsWithNewColumnsAndTakesNewTargets() throws Exception {
        // A version 3 file holding the two seeded rows.
        oldDatabase(3);

        launch();

        List<String> columns = columns();
        assertTrue(columns.contains("quranBreakdownType"));
        assertTrue(columns.contains("targetTypeIndex"));
        assertFalse(columns.contains("targetType"));
        // From version 3 the seeded rows (ids 3 and 7) do not come through. The first target saved
        // afterwards gets localId 1, and reading 5 March 2020, the seeded rows' own date, returns
        // the new Surah_018 first.
        Target added = saveTarget(TargetType.Surah_018, march5of2020(), false);
        assertEquals(Long.valueOf(1), added.localId());
        assertEquals(TargetType.Surah_018, app().quranDatabase.getTargetsForDate(2020, 2, 5).get(0).targetType());
    }

    @Test
    public void upgradeFromVersion4KeepsRowsInOrderUnderNewColumns() throws Exception {
        oldDatabase(4);

        launch();

        // From version 4 the rows survive, but the old targetIndex column is gone.
        assertFalse(columns().contains("targetIndex"));
        // Day -1 is the form targetsInMonth also uses to read a whole month; both seeded rows sit
        // in month index 2 of 2020.
        List<Target> targets = app().quranDatabase.getTargetsForDate(2020, 2, -1);
        assertEquals(2, targets.size());
        // The ids are renumbered in their old order. Row 3 (targetIndex 17) becomes localId 1 and
        // reads as Surah_018. Row 7 (targetIndex 29) becomes localId 2, reads as Juz_30 and keeps
        // its objectId.
        assertEquals(Long.valueOf(1), targets.get(0).localId());
        assertEquals(TargetType.Surah_018, targets.get(0).targetType());
        assertEquals(Long.valueOf(2), targets.get(1).localId());
        assertEquals(TargetType.Juz_30, targets.get(1).targetType());
        assertEquals("objectB", targets.get(1).objectId());
    }

    /** The schema before the column renames (as CreateTargetsTable builds it), with two rows. */
    private void oldDatabase(int version) {
        // This is the file name the app's database opens. Its parent directory may not exist yet
        // in a fresh test app, so it is made first.
        File file = app().getDatabasePath("QuranTrackerDatabase");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE Targets ( day INTEGER NOT NULL, dayAdded INTEGER NOT NULL, dayCompleted INTEGER,"
                + " isDeleted INTEGER NOT NULL, localId INTEGER PRIMARY KEY AUTOINCREMENT, localUpdatedAt INTEGER NOT NULL,"
                + " monthIndex INTEGER NOT NULL, monthAddedIndex INTEGER NOT NULL, monthCompletedIndex INTEGER, objectId TEXT,"
                + " targetType INTEGER NOT NULL, targetIndex INTEGER NOT NULL, updatedAt INTEGER NOT NULL,"
                + " userObjectId TEXT NOT NULL, year INTEGER NOT NULL, yearAdded INTEGER NOT NULL, yearCompleted INTEGER )");
        // The index is unique on objectId, so each seeded row needs a distinct objectId.
        db.execSQL("CREATE UNIQUE INDEX index_object_id_on_table_targets ON Targets (objectId ASC)");
        db.execSQL("CREATE INDEX index_year_month_on_table_targets ON Targets (year ASC, monthIndex ASC)");
        // Every seeded row falls on day 5, month index 2, year 2020. Only localId, objectId,
        // targetType and targetIndex vary, bound in that order.
        String insert = "INSERT INTO Targets (localId, day, dayAdded, isDeleted, localUpdatedAt, monthIndex, monthAddedIndex,"
                + " objectId, targetType, targetIndex, updatedAt, userObjectId, year, yearAdded)"
                + " VALUES (?, 5, 1, 0, 1000, 2, 2, ?, ?, ?, 0, 'user', 2020, 2020)";
        db.execSQL(insert, new Object[]{3, "objectA", 1, 17});
        db.execSQL(insert, new Object[]{7, "objectB", 0, 29});
        // setVersion writes the file's user_version, which decides the schema version the app
        // sees. Closing releases the file so the app opens it itself.
        db.setVersion(version);
        db.close();
    }

    private List<String> columns() {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = app().quranDatabase.getReadableDatabase().rawQuery("PRAGMA table_info(Targets)", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        }
        return names;
    }
}
