/*
 * Builds a DateShifter.Creator for injection by handing an AnalyticsTracker, a
 * ClearedCalendarProvider and an UpdateTargets.Builder to the module's createShifter. Nothing is
 * cached: each get() goes through provide(), which resolves all three providers again and checks
 * the module's result for null.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.analytics.AnalyticsTracker;
import com.welvato.qurantracker.di.ClearedCalendarProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DateShifterFactory implements Factory {
  private final TrackerModule module;

  private final Provider<AnalyticsTracker> trackerProvider;

  /**
   * Despite its name, this provider supplies the ClearedCalendarProvider that is passed as
   * createShifter's second argument.
   */
  private final Provider<ClearedCalendarProvider> preferencesProvider;

  private final Provider<UpdateTargets.Builder> updaterProvider;

  public DateShifterFactory(
      TrackerModule module,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<ClearedCalendarProvider> preferencesProvider,
      Provider<UpdateTargets.Builder> updaterProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.preferencesProvider = preferencesProvider;
    this.updaterProvider = updaterProvider;
  }

  /**
   * Arguments are passed in the order createShifter takes them: tracker, cleared-calendar
   * provider, then updater builder. Each provider is queried on every call. A null result throws a
   * NullPointerException.
   */
  public DateShifter.Creator provide() {
    return Preconditions.checkNotNull(
        module.createShifter(
            trackerProvider.get(),
            preferencesProvider.get(),
            updaterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * A static entry point that wraps the constructor. It returns the instance typed as a Factory of
   * DateShifter.Creator, while the class itself implements the raw Factory type.
   */
  public static Factory<DateShifter.Creator> create(
      TrackerModule module,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<ClearedCalendarProvider> preferencesProvider,
      Provider<UpdateTargets.Builder> updaterProvider) {
    return new DateShifterFactory(module, trackerProvider, preferencesProvider, updaterProvider);
  }
}
