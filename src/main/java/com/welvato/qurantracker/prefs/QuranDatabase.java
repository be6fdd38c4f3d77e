/*
 * Local SQLite store for targets: an SQLiteOpenHelper that owns the Targets table, inserts and
 * updates target rows stamped with the current time, and answers date-based lookups and per-type
 * counts. Every query passes through queryTargets, queryFirstTarget or queryBreakdownCounts, which
 * turn cursor rows into Target or BreakdownProgress objects and then close the cursor. Every
 * public query binds isDeleted to "0", so flagged rows stay in the table but are left out. Schema
 * work is handed to the two injected table factories, chosen in onCreate and onUpgrade by the
 * stored version. The transaction wrappers all act on this helper's one cached writable database,
 * so begin, mark and end must go through the same instance.
 */
package com.welvato.qurantracker.prefs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvato.qurantracker.startup.CreateTargetsTable;
import com.welvato.qurantracker.startup.MigrateTargetsTable;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.exception.AppException;
import com.welvato.qurantracker.model.BreakdownProgress;
import com.welvato.qurantracker.model.BreakdownType;
import com.welvato.qurantracker.model.Target;

import java.util.ArrayList;
import java.util.List;

public class QuranDatabase extends SQLiteOpenHelper {

    private static final String DatabaseName = "QuranTrackerDatabase";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs with their stored
     * version as oldVersion; a fresh install runs onCreate and is stamped with this value.
     */
    private static final int DatabaseVersion = 5;
    private final CalendarProvider calendarProvider;
    /**
     * Builds the CreateTargetsTable step that onUpgrade runs only for stored versions 3 and below.
     */
    private final CreateTargetsTable.Factory schemaMigration;
    /**
     * Builds the MigrateTargetsTable used by onCreate for a fresh table and by onUpgrade for
     * stored versions 4 and below.
     */
    private final MigrateTargetsTable.Factory schemaCreator;
    /**
     * Turns the current cursor row into a Target for each query helper that returns targets.
     */
    private final Target.TargetFactory targetMapper;

    public QuranDatabase(Context context,
                         CalendarProvider calendarProvider,
                         CreateTargetsTable.Factory schemaMigration,
                         MigrateTargetsTable.Factory schemaCreator,
                         Target.TargetFactory targetMapper) {
        // A null CursorFactory means default cursors; the file itself is opened lazily, on the
        // first getReadableDatabase or getWritableDatabase call.
        super(context, DatabaseName, null, DatabaseVersion);

        this.calendarProvider = calendarProvider;
        this.schemaMigration = schemaMigration;
        this.schemaCreator = schemaCreator;
        this.targetMapper = targetMapper;
    }

    /**
     * Runs a Targets query capped at one row by the limit "1" and maps that row, or returns null
     * when nothing matches; orderBy decides which row wins.
     */
    private Target queryFirstTarget(String[] columnNames,
                                    String selection,
                                    String[] selectionArgs,
                                    String orderBy) {
        Cursor cursor = getReadableDatabase()
                .query(false,
                        "Targets",
                        columnNames,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        orderBy,
                        "1");

        Target target = null;
        if (cursor.moveToNext()) {
            target = targetMapper.fromCursor(cursor);
        }
        cursor.close();

        return target;
    }

    /**
     * Maps every row of a Targets query into a new list in cursor order, returning an empty list,
     * not null, when nothing matches; null columnNames selects all columns.
     */
    private List<Target> queryTargets(String[] columnNames,
                                      String selection,
                                      String[] selectionArgs,
                                      String groupBy,
                                      String orderBy,
                                      String limit) {
        List<Target> targets = new ArrayList<>();

        Cursor cursor = getReadableDatabase()
                .query(false,
                        "Targets",
                        columnNames,
                        selection,
                        selectionArgs,
                        groupBy,
                        null,
                        orderBy,
                        limit);

        while (cursor.moveToNext()) {
            targets.add(targetMapper.fromCursor(cursor));
        }
        cursor.close();

        return targets;
    }

    /**
     * Stamps localUpdatedAt with the current time from calendarProvider, inserts the row, then
     * returns a Target that also carries the new row id as localId.
     */
    public Target insertTarget(Target target) throws AppException {
        Target.Builder builder =
                new Target.Builder(target)
                        .setLocalUpdatedAt(calendarProvider.createCalendar().getTime());

        long targetId = getWritableDatabase()
                .insert("Targets",
                        null,
                        builder.build().toContentValues());

        // SQLiteDatabase.insert reports failure with -1 instead of throwing, so it is turned into
        // an AppException here; an insert returning 12 instead yields a Target whose localId is
        // 12.
        if (targetId == -1) {
            throw new AppException("Failed creating target record");
        }

        // The row values were built before this, so setting localId here only affects the returned
        // Target.
        builder.setLocalId(targetId);

        return builder.build();
    }

    /**
     * Returns undeleted targets for one month, or one day of it when dayOfMonth is not -1; there
     * is no ORDER BY, so row order is whatever SQLite yields.
     */
    public List<Target> getTargetsForDate(int year, int monthIndex, int dayOfMonth) {

        StringBuilder selection = new StringBuilder();
        selection.append("year")
                .append(" = ? ");

        selection.append(" AND ")
                .append("monthIndex")
                .append(" = ? ");

        // dayOfMonth -1 drops the day clause, and the matching check below must stay in step so
        // placeholders and arguments line up: day 5 gives four arguments (year, month, "5", "0"),
        // while -1 gives three.
        if (dayOfMonth != -1) {
            selection.append(" AND ")
                    .append("day")
                    .append(" = ? ");
        }

        selection.append(" AND ")
                .append("isDeleted")
                .append(" = ? ");

        List<String> selectionArgs = new ArrayList<>();
        selectionArgs.add(String.valueOf(year));
        selectionArgs.add(String.valueOf(monthIndex));

        if (dayOfMonth != -1) {
            selectionArgs.add(String.valueOf(dayOfMonth));
        }

        // Binds isDeleted = 0, always the last placeholder.
        selectionArgs.add("0");

        return queryTargets(null,
                selection.toString(),
                selectionArgs.toArray(new String[0]),
                null,
                null,
                null);

    }

    /**
     * Counts undeleted targets of one breakdown type in a month or day; because the filter fixes
     * quranBreakdownType, each result row holds one targetTypeIndex and its count.
     */
    public List<BreakdownProgress> getBreakdownCounts(int year,
                                                      int monthIndex,
                                                      int dayOfMonth,
                                                      BreakdownType breakdownType) {

        List<String> columnNames = new ArrayList<>();
        columnNames.add("quranBreakdownType");
        columnNames.add("targetTypeIndex");
        // The count is exposed in the cursor under the name quantity, which is the row
        // BreakdownProgress is built from.
        columnNames.add("count(*) AS quantity");

        StringBuilder selection = new StringBuilder();
        selection.append("year")
                .append(" = ? ");

        selection.append(" AND ")
                .append("monthIndex")
                .append(" = ? ");

        if (dayOfMonth != -1) {
            selection.append(" AND ")
                    .append("day")
                    .append(" = ? ");
        }

        selection.append(" AND ")
                .append("isDeleted")
                .append(" = ? ");

        selection.append(" AND ")
                .append("quranBreakdownType")
                .append(" = ? ");

        List<String> selectionArgs = new ArrayList<>();
        selectionArgs.add(String.valueOf(year));
        selectionArgs.add(String.valueOf(monthIndex));

        if (dayOfMonth != -1) {
            selectionArgs.add(String.valueOf(dayOfMonth));
        }

        selectionArgs.add("0");
        // Matches by the enum's ordinal, so reordering BreakdownType constants changes which
        // stored rows this value selects.
        selectionArgs.add(String.valueOf(breakdownType.ordinal()));

        return queryBreakdownCounts(columnNames.toArray(new String[0]),
                selection.toString(),
                selectionArgs.toArray(new String[0]),
                null);
    }

    /**
     * Starts a transaction on the helper's cached writable database; it must be closed with
     * endTransaction on this same QuranDatabase, after setTransactionSuccessful if the work should
     * be kept.
     */
    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    /**
     * Restamps localUpdatedAt and overwrites the row whose localId matches; the target needs a
     * non-null localId, such as one returned by insertTarget, or toString() throws
     * NullPointerException.
     */
    public Target updateTarget(Target target) throws AppException {
        Target updated = new Target.Builder(target)
                .setLocalUpdatedAt(calendarProvider.createCalendar().getTime())
                .build();

        ContentValues values = updated.toContentValues();
        String[] whereArgs = {updated.localId().toString()};

        int rowsUpdated = getWritableDatabase()
                .update("Targets",
                        values,
                        "localId = ? ",
                        whereArgs);

        // Zero rows means no row had that localId, which becomes an AppException instead of a
        // silent no-op.
        if (rowsUpdated <= 0) {
            throw new AppException("Failed updating target record in the local database.");
        }

        // Returns the restamped target, so callers see the new localUpdatedAt.
        return updated;
    }

    /**
     * Like getTargetsForDate but filters on the completion date columns and orders newest first,
     * with localUpdatedAt breaking ties within a day.
     */
    public List<Target> getCompletedTargets(int year,
                                            int monthIndex,
                                            int dayOfMonth) {

        StringBuilder selection = new StringBuilder();
        selection.append("yearCompleted")
                .append(" = ? ");

        selection.append(" AND ")
                .append("monthCompletedIndex")
                .append(" = ? ");

        if (dayOfMonth != -1) {
            selection.append(" AND ")
                    .append("dayCompleted")
                    .append(" = ? ");
        }

        selection.append(" AND ")
                .append("isDeleted")
                .append(" = ? ");

        List<String> selectionArgs = new ArrayList<>();
        selectionArgs.add(String.valueOf(year));
        selectionArgs.add(String.valueOf(monthIndex));

        if (dayOfMonth != -1) {
            selectionArgs.add(String.valueOf(dayOfMonth));
        }

        selectionArgs.add("0");

        return queryTargets(null,
                selection.toString(),
                selectionArgs.toArray(new String[0]),
                null,
                "yearCompleted DESC, monthCompletedIndex DESC, dayCompleted DESC, localUpdatedAt DESC ",
                null);
    }

    /**
     * Marks the open transaction so endTransaction commits it; without this call endTransaction
     * rolls the work back.
     */
    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    /**
     * Ends the current transaction, committing only if setTransactionSuccessful ran since
     * beginTransaction.
     */
    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }

    /**
     * Earliest undeleted target ordered by year then monthIndex, or null when none exist; day is
     * not part of the order.
     */
    public Target getFirstTarget() {
        return queryFirstTarget(null,
                "isDeleted = ? ",
                new String[]{"0"},
                "year ASC, monthIndex ASC ");
    }

    /**
     * Latest undeleted target ordered by year then monthIndex, or null when none exist; as in
     * getFirstTarget, day is not part of the order.
     */
    public Target getLastTarget() {
        return queryFirstTarget(null,
                "isDeleted = ? ",
                new String[]{"0"},
                "year DESC, monthIndex DESC ");
    }

    /**
     * Runs the count query with fixed grouping and ordering on quranBreakdownType then
     * targetTypeIndex and builds one BreakdownProgress per group row; a null having applies no
     * group filter.
     */
    private List<BreakdownProgress> queryBreakdownCounts(String[] columnNames,
                                                         String selection,
                                                         String[] selectionArgs,
                                                         String having) {
        List<BreakdownProgress> progresses = new ArrayList<>();

        Cursor cursor = getReadableDatabase()
                .query(false,
                        "Targets",
                        columnNames,
                        selection,
                        selectionArgs,
                        "quranBreakdownType, targetTypeIndex ",
                        having,
                        "quranBreakdownType ASC, targetTypeIndex ASC ",
                        null);

        while (cursor.moveToNext()) {
            progresses.add(new BreakdownProgress(cursor));
        }
        cursor.close();

        return progresses;
    }

    /**
     * Removes every target and returns how many rows were deleted.
     */
    public int deleteAllTargets() {
        // Drops the Targets entry from SQLite's sqlite_sequence table, where AUTOINCREMENT
        // counters are kept, so ids count up from the start again after the wipe.
        getWritableDatabase().delete("sqlite_sequence",
                "name = ?",
                new String[]{"Targets"});

        // The where clause "1" matches all rows and makes delete return the count, e.g. 7 if seven
        // targets existed.
        return getWritableDatabase().delete("Targets", "1", null);
    }

    /**
     * Runs only when the database file is first created: MigrateTargetsTable builds the table
     * first, then its indexes, which need the table to exist.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        MigrateTargetsTable migrateTargetsTable = schemaCreator.create(database);
        migrateTargetsTable.createTable();
        migrateTargetsTable.createIndexes();
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Old versions 3 and below run CreateTargetsTable, whose table still has the old column
        // names, and then MigrateTargetsTable, which version 4 runs alone.
        if (oldVersion <= 3) {
            CreateTargetsTable createTargetsTable = schemaMigration.create(database);
            createTargetsTable.run();
        }
        // Plain ifs rather than else-if let an older install fall through every later step in
        // sequence, while nothing runs from version 5 up.
        if (oldVersion <= 4) {
            MigrateTargetsTable migrateTargetsTable = schemaCreator.create(database);
            migrateTargetsTable.run();
        }
    }
}
