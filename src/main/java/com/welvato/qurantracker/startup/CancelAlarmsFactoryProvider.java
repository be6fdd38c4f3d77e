package com.welvato.qurantracker.startup;

import android.content.Context;

import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.prefs.AppInfoPreferences;
import com.welvato.qurantracker.reminders.SyncJobScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CancelAlarms.Factory through DataModule.provideCancelAlarmsFactory.
 */
public final class CancelAlarmsFactoryProvider implements Factory<CancelAlarms.Factory> {
  private final DataModule module;

  private final Provider<AppInfoPreferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionLoader.Builder> readingRepositoryFactoryProvider;

  private final Provider<SyncJobScheduler> reminderSchedulerProvider;

  public CancelAlarmsFactoryProvider(
      DataModule module,
      Provider<AppInfoPreferences> preferencesProvider,
      Provider<Context> contextProvider,
      Provider<SessionLoader.Builder> readingRepositoryFactoryProvider,
      Provider<SyncJobScheduler> reminderSchedulerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.readingRepositoryFactoryProvider = readingRepositoryFactoryProvider;
    this.reminderSchedulerProvider = reminderSchedulerProvider;
  }

  /**
   * Each call resolves every provider anew and builds a new factory.
   */
  @Override
  public CancelAlarms.Factory get() {
    return provideFactory();
  }

  /**
   * The providers are only stored here; none is called before get.
   */
  public static Factory<CancelAlarms.Factory> create(
      DataModule module,
      Provider<AppInfoPreferences> preferencesProvider,
      Provider<Context> contextProvider,
      Provider<SessionLoader.Builder> readingRepositoryFactoryProvider,
      Provider<SyncJobScheduler> reminderSchedulerProvider) {
    return new CancelAlarmsFactoryProvider(
        module,
        preferencesProvider,
        contextProvider,
        readingRepositoryFactoryProvider,
        reminderSchedulerProvider);
  }

  public CancelAlarms.Factory provideFactory() {
    // Arguments pass in the module method's order: preferences, context, loader builder,
    // scheduler. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCancelAlarmsFactory(
            preferencesProvider.get(),
            contextProvider.get(),
            readingRepositoryFactoryProvider.get(),
            reminderSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
