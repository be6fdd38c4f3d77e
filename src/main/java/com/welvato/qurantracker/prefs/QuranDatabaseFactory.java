/*
 * Adapts CacheModule.provideQuranDatabase to Dagger's Factory interface by holding one provider
 * per constructor argument and resolving them all whenever a database is requested. create() just
 * calls the constructor with the same six arguments.
 */
package com.welvato.qurantracker.prefs;

import android.content.Context;

import com.welvato.qurantracker.startup.CreateTargetsTable;
import com.welvato.qurantracker.startup.MigrateTargetsTable;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.model.Target;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies QuranDatabase through CacheModule. Every get() asks all five providers again and opens a
 * new SQLiteOpenHelper, so callers do not share one helper.
 */
public final class QuranDatabaseFactory implements Factory<QuranDatabase> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  /**
   * Holds a Provider of CalendarProvider; get() calls it to obtain the CalendarProvider handed to
   * the database.
   */
  private final Provider<CalendarProvider> calendarProvider;

  /**
   * Supplies the CreateTargetsTable factory, passed on as the schemaMigration argument.
   */
  private final Provider<CreateTargetsTable.Factory> schemaMigrationProvider;

  /**
   * Supplies the MigrateTargetsTable factory, passed on as the schemaCreator argument.
   */
  private final Provider<MigrateTargetsTable.Factory> schemaCreatorProvider;

  private final Provider<Target.TargetFactory> targetMapperProvider;

  public QuranDatabaseFactory(
      CacheModule module,
      Provider<Context> contextProvider,
      Provider<CalendarProvider> calendarProvider,
      Provider<CreateTargetsTable.Factory> schemaMigrationProvider,
      Provider<MigrateTargetsTable.Factory> schemaCreatorProvider,
      Provider<Target.TargetFactory> targetMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.calendarProvider = calendarProvider;
    this.schemaMigrationProvider = schemaMigrationProvider;
    this.schemaCreatorProvider = schemaCreatorProvider;
    this.targetMapperProvider = targetMapperProvider;
  }

  /**
   * Each result is a separate helper with its own cached connection, so code that spans a
   * transaction has to keep the one QuranDatabase it received.
   */
  @Override
  public QuranDatabase get() {
    // Provider results go to the module in parameter order; a null database becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideQuranDatabase(
            contextProvider.get(),
            calendarProvider.get(),
            schemaMigrationProvider.get(),
            schemaCreatorProvider.get(),
            targetMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuranDatabase> create(
      CacheModule module,
      Provider<Context> contextProvider,
      Provider<CalendarProvider> calendarProvider,
      Provider<CreateTargetsTable.Factory> schemaMigrationProvider,
      Provider<MigrateTargetsTable.Factory> schemaCreatorProvider,
      Provider<Target.TargetFactory> targetMapperProvider) {
    return new QuranDatabaseFactory(
        module,
        contextProvider,
        calendarProvider,
        schemaMigrationProvider,
        schemaCreatorProvider,
        targetMapperProvider);
  }
}
