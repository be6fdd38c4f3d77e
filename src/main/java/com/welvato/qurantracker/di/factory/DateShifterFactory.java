package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.analytics.AnalyticsTracker;
import com.welvato.qurantracker.di.ClearedCalendarProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DateShifterFactory implements Factory {
  private final TrackerModule module;

  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ClearedCalendarProvider> preferencesProvider;

  private final Provider<UpdateTargets.Builder> deleterProvider;

  public DateShifterFactory(
      TrackerModule module,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<ClearedCalendarProvider> preferencesProvider,
      Provider<UpdateTargets.Builder> deleterProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.preferencesProvider = preferencesProvider;
    this.deleterProvider = deleterProvider;
  }

  /**
   * Arguments are passed in the order createShifter takes them: tracker, cleared-calendar
   * provider, then deleter builder. Each provider is queried on every call. A null result throws a
   * NullPointerException.
   */
  public DateShifter.Creator provide() {
    return Preconditions.checkNotNull(
        module.createShifter(
            trackerProvider.get(),
            preferencesProvider.get(),
            deleterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Static counterpart of the constructor, typed as a Factory of DateShifter.Creator.
   */
  public static Factory<DateShifter.Creator> create(
      TrackerModule module,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<ClearedCalendarProvider> preferencesProvider,
      Provider<UpdateTargets.Builder> deleterProvider) {
    return new DateShifterFactory(module, trackerProvider, preferencesProvider, deleterProvider);
  }
}
