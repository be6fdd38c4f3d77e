/*
 * Renames two columns of the Targets table, targetType to quranBreakdownType and targetIndex to
 * targetTypeIndex, by rebuilding the table instead of altering columns in place. run first checks
 * the table's column list and calls migrate only when either old name is present, so repeated runs
 * on a migrated table change nothing. migrate renames the table to TargetsOld, creates the new
 * Targets, copies the rows across, drops TargetsOld and recreates the indexes, all in one
 * transaction. If any statement fails, the transaction is not marked successful and is rolled
 * back, leaving the original table as it was.
 */
package com.welvato.qurantracker.startup;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.utils.optional.Holder;

public class MigrateTargetsTable implements ThrowingSupplier {

    //region - Factory

    public static class Factory {

        public MigrateTargetsTable create(final SQLiteDatabase database) {
            return new MigrateTargetsTable(database);
        }
    }

    //endregion

    //region - Properties

    private final SQLiteDatabase database;

    //endregion

    //region - Constructor

    private MigrateTargetsTable(
            final SQLiteDatabase database) {

        this.database = database;
    }

    //endregion

    //region - Private

    private void migrate() {

        String sql;
        StringBuilder builder;

        // The transaction begins before try, so the finally block only ends a transaction that was
        // actually started.
        this.database.beginTransaction();

        try {

            //region - Rename the original table.

            sql = "ALTER TABLE Targets RENAME TO TargetsOld";

            // SQLite keeps the table's indexes under their old names when renaming, so they now
            // belong to TargetsOld.
            this.database.execSQL(sql);

            //endregion

            this.createTable();

            //region - Copy data to the new table.

            builder = new StringBuilder()
                    .append("INSERT INTO ")
                    .append("Targets")
                    .append(" (")
                    .append(" day ,")
                    .append(" dayAdded ,")
                    .append(" dayCompleted ,")
                    .append(" isDeleted ,")
                    .append(" localUpdatedAt ,")
                    .append(" monthIndex ,")
                    .append(" monthAddedIndex ,")
                    .append(" monthCompletedIndex ,")
                    .append(" objectId ,")
                    .append(" quranBreakdownType ,") // new name
                    .append(" targetTypeIndex ,") // new name
                    .append(" updatedAt ,")
                    .append(" userObjectId ,")
                    .append(" year ,")
                    .append(" yearAdded ,")
                    .append(" yearCompleted ")
                    .append(") SELECT")
                    .append(" day ,")
                    .append(" dayAdded ,")
                    .append(" dayCompleted ,")
                    .append(" isDeleted ,")
                    .append(" localUpdatedAt ,")
                    .append(" monthIndex ,")
                    .append(" monthAddedIndex ,")
                    .append(" monthCompletedIndex ,")
                    .append(" objectId ,")
                    .append(" targetType ,") // old name
                    .append(" targetIndex ,") // old name
                    .append(" updatedAt ,")
                    .append(" userObjectId ,")
                    .append(" year ,")
                    .append(" yearAdded ,")
                    .append(" yearCompleted")
                    .append(" FROM ")
                    .append("TargetsOld")
                    .append(" ORDER BY localId");

            // INSERT ... SELECT pairs columns by position, so the two lists must keep the same
            // order. localId is left out, so every row gets a new id, and ORDER BY localId inserts
            // the rows in their old id order.
            this.database.execSQL(builder.toString());

            //endregion

            //region - Delete the old table.

            sql = "DROP TABLE TargetsOld";
            // TargetsOld must be dropped before createIndexes runs. Its indexes still hold the
            // names that createIndexes uses, and CREATE INDEX would fail on a duplicate name.
            this.database.execSQL(sql);

            //endregion

            this.createIndexes();

            // Skipped when any statement above throws. endTransaction then rolls everything back,
            // including the rename, and the exception still reaches the caller.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    //endregion

    //region - ThrowingSupplier

    @Override
    public Object get() {
        return this.run();
    }

    //endregion

    //region - Run

    public Holder run() {

        //region - Rebuild the Targets table with the renamed columns.

        if (this.needsMigration()) {
            this.migrate();
        }

        //endregion

        return Holder.create();
    }

    //endregion

    //region - Internal

    boolean needsMigration() {

        // Declared outside try so the finally block can close it; it stays null if rawQuery
        // throws.
        Cursor cursor = null;

        try {
            cursor = this.database.rawQuery(
                    "PRAGMA table_info(Targets)",
                    null);

            final int nameIndex = cursor.getColumnIndexOrThrow("name");

            while (cursor.moveToNext()) {
                final String name = cursor.getString(nameIndex);

                // One old name is enough: a table with targetType alone already counts as needing
                // migration.
                if (name.equals("targetIndex") || name.equals("targetType")) {
                    return true;
                }
            }

            return false;

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Both renamed columns are NOT NULL, so the copy depends on the old rows having values in
     * targetType and targetIndex.
     */
    public void createTable() {

        final StringBuilder builder = new StringBuilder();

        builder
                .append("CREATE TABLE ")
                .append("Targets")
                .append(" (")
                .append(" day INTEGER NOT NULL,")
                .append(" dayAdded INTEGER NOT NULL,")
                .append(" dayCompleted INTEGER,")
                .append(" isDeleted INTEGER NOT NULL,")
                .append(" localId INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append(" localUpdatedAt INTEGER NOT NULL,")
                .append(" monthIndex INTEGER NOT NULL,")
                .append(" monthAddedIndex INTEGER NOT NULL,")
                .append(" monthCompletedIndex INTEGER,")
                .append(" objectId TEXT,")
                .append(" quranBreakdownType INTEGER NOT NULL,") // was targetType
                .append(" targetTypeIndex INTEGER NOT NULL,") // was targetIndex
                .append(" updatedAt INTEGER NOT NULL,")
                .append(" userObjectId TEXT NOT NULL,")
                .append(" year INTEGER NOT NULL,")
                .append(" yearAdded INTEGER NOT NULL,")
                .append(" yearCompleted INTEGER ")
                .append(" ) ");

        this.database.execSQL(builder.toString());
    }

    /**
     * Uses the same index names and columns as CreateTargetsTable, so a rebuilt table ends up
     * indexed like a freshly created one.
     */
    public void createIndexes() {

        StringBuilder builder;

        builder = new StringBuilder();

        builder
                .append("CREATE INDEX index_is_deleted_on_table_targets ON ")
                .append("Targets")
                .append(" ( isDeleted ASC ) ");

        this.database.execSQL(builder.toString());

        builder = new StringBuilder();

        builder
                .append("CREATE INDEX index_local_updated_at_on_table_targets ON ")
                .append("Targets")
                .append(" ( localUpdatedAt ASC  ) ");

        this.database.execSQL(builder.toString());

        builder = new StringBuilder();

        builder
                .append("CREATE UNIQUE INDEX index_object_id_on_table_targets ON ")
                .append("Targets")
                .append(" ( objectId ASC ) ");

        this.database.execSQL(builder.toString());

        builder = new StringBuilder();

        builder
                .append("CREATE INDEX index_updated_at_on_table_targets ON ")
                .append("Targets")
                .append(" ( updatedAt DESC  ) ");

        this.database.execSQL(builder.toString());

        builder = new StringBuilder();

        builder
                .append("CREATE INDEX index_year_month_on_table_targets ON ")
                .append("Targets")
                .append(" ( year ASC, monthIndex ASC  ) ");

        this.database.execSQL(builder.toString());
    }

    //endregion
}
