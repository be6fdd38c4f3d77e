/*
 * Supplies CancelAlarms.Factory by fetching preferences, context, session loader builder and sync
 * job scheduler from their providers on every get and passing them to
 * DataModule.provideCancelAlarmsFactory. No instance is cached at this level, and the static
 * create is equivalent to the constructor.
 */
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
  /**
   * Module that builds the factory; the four providers only supply its arguments.
   */
  private final DataModule module;

  private final Provider<AppInfoPreferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionLoader.Builder> sessionLoaderBuilderProvider;

  private final Provider<SyncJobScheduler> syncJobSchedulerProvider;

  public CancelAlarmsFactoryProvider(
      DataModule module,
      Provider<AppInfoPreferences> preferencesProvider,
      Provider<Context> contextProvider,
      Provider<SessionLoader.Builder> sessionLoaderBuilderProvider,
      Provider<SyncJobScheduler> syncJobSchedulerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.sessionLoaderBuilderProvider = sessionLoaderBuilderProvider;
    this.syncJobSchedulerProvider = syncJobSchedulerProvider;
  }

  @Override
  public CancelAlarms.Factory get() {
    // Same result as provideFactory, exposed through the Provider interface.
    return provideFactory();
  }

  /**
   * Typed as the Factory interface, so callers depend only on get.
   */
  public static Factory<CancelAlarms.Factory> create(
      DataModule module,
      Provider<AppInfoPreferences> preferencesProvider,
      Provider<Context> contextProvider,
      Provider<SessionLoader.Builder> sessionLoaderBuilderProvider,
      Provider<SyncJobScheduler> syncJobSchedulerProvider) {
    return new CancelAlarmsFactoryProvider(
        module,
        preferencesProvider,
        contextProvider,
        sessionLoaderBuilderProvider,
        syncJobSchedulerProvider);
  }

  /**
   * Arguments must stay in the module method's parameter order: preferences, context, builder,
   * scheduler. A null from the module makes checkNotNull throw a NullPointerException with the
   * message below.
   */
  public CancelAlarms.Factory provideFactory() {
    return Preconditions.checkNotNull(
        module.provideCancelAlarmsFactory(
            preferencesProvider.get(),
            contextProvider.get(),
            sessionLoaderBuilderProvider.get(),
            syncJobSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
