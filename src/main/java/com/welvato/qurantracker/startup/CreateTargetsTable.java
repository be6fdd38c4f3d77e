/*
 * Builds the Targets table from scratch inside one transaction: any existing table is dropped, the
 * table is created with its columns, and five indexes are added. Rows in a previous Targets table
 * are discarded, not copied. The Factory takes the database at create time, so each instance works
 * on the handle it was given. The table uses targetType and targetIndex, the two column names
 * MigrateTargetsTable checks for, so a table created here is one that migration would rebuild.
 */
package com.welvato.qurantracker.startup;

import android.database.sqlite.SQLiteDatabase;

import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.utils.optional.Holder;

public class CreateTargetsTable implements ThrowingSupplier {

    //region - Factory

    public static class Factory {

        public CreateTargetsTable create(final SQLiteDatabase database) {
            return new CreateTargetsTable(database);
        }
    }

    //endregion

    //region - Properties

    private final SQLiteDatabase database;

    //endregion

    //region - Constructor

    public CreateTargetsTable(
            final SQLiteDatabase database) {

        this.database = database;
    }

    //endregion

    //region - Private

    private void dropTable() {

        // IF EXISTS lets this run without an error on a database that has no Targets table yet.
        this.database.execSQL("DROP TABLE IF EXISTS Targets");
    }

    private void createTable() {

        final StringBuilder builder = new StringBuilder();

        // localId is the AUTOINCREMENT primary key, so ids are never reused after deletes.
        // dayCompleted, monthCompletedIndex, yearCompleted and objectId are the only columns that
        // may be null.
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
            .append(" targetType INTEGER NOT NULL,")
            .append(" targetIndex INTEGER NOT NULL,")
            .append(" updatedAt INTEGER NOT NULL,")
            .append(" userObjectId TEXT NOT NULL,")
            .append(" year INTEGER NOT NULL,")
            .append(" yearAdded INTEGER NOT NULL,")
            .append(" yearCompleted INTEGER")
            .append(" ) ");

        this.database.execSQL(builder.toString());
    }

    private void createIndexes() {

        StringBuilder builder;

        builder = new StringBuilder();

        builder
            .append("CREATE INDEX index_is_deleted_on_table_targets ON ")
            .append("Targets")
            .append(" (isDeleted ASC) ");

        this.database.execSQL(builder.toString());

        builder = new StringBuilder();

        builder
            .append("CREATE INDEX index_local_updated_at_on_table_targets ON ")
            .append("Targets")
            .append(" (localUpdatedAt ASC) ");

        this.database.execSQL(builder.toString());

        builder = new StringBuilder();

        // SQLite treats NULLs as distinct in a unique index, so many rows without an objectId can
        // coexist, while two rows with the same objectId are rejected.
        builder
            .append("CREATE UNIQUE INDEX index_object_id_on_table_targets ON ")
            .append("Targets")
            .append(" (objectId ASC) ");

        this.database.execSQL(builder.toString());

        builder = new StringBuilder();

        builder
            .append("CREATE INDEX index_updated_at_on_table_targets ON ")
            .append("Targets")
            .append(" (updatedAt DESC) ");

        this.database.execSQL(builder.toString());

        builder = new StringBuilder();

        // With year first, this index serves lookups by year alone as well as by year and month.
        builder
            .append("CREATE INDEX index_year_month_on_table_targets ON ")
            .append("Targets")
            .append(" (year ASC, monthIndex ASC) ");

        this.database.execSQL(builder.toString());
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

        this.database.beginTransaction();

        // Dropping the table also drops its indexes, so the CREATE INDEX statements, which have no
        // IF NOT EXISTS, do not clash with old index names.
        this.dropTable();

        this.createTable();

        this.createIndexes();

        // Marking success before endTransaction commits the drop, create and indexes together.
        this.database.setTransactionSuccessful();
        this.database.endTransaction();

        return Holder.create();
    }

    //endregion
}
