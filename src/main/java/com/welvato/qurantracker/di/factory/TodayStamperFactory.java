/*
 * Provides a TodayStamper.Creator for injection by passing a CalendarProvider and an
 * UpdateTargets.Builder to the module's createTodayStamper. get() forwards to provide(), so each
 * request resolves both providers and calls the module again, with nothing cached in the factory.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.di.CalendarProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TodayStamperFactory implements Factory {
  private final TrackerModule module;

  /**
   * Supplies the CalendarProvider that is passed as createTodayStamper's first argument. It is
   * resolved again on each provide call.
   */
  private final Provider<CalendarProvider> calendarProvider;

  private final Provider<UpdateTargets.Builder> updaterProvider;

  public TodayStamperFactory(
      TrackerModule module,
      Provider<CalendarProvider> calendarProvider,
      Provider<UpdateTargets.Builder> updaterProvider) {
    this.module = module;
    this.calendarProvider = calendarProvider;
    this.updaterProvider = updaterProvider;
  }

  /**
   * Gets a CalendarProvider and a UpdateTargets.Builder on every call and passes them to
   * createTodayStamper. A null result throws a NullPointerException with the message below.
   */
  public TodayStamper.Creator provide() {
    return Preconditions.checkNotNull(
        module.createTodayStamper(calendarProvider.get(), updaterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * A static way to build the factory. It returns the instance typed as a Factory of
   * TodayStamper.Creator.
   */
  public static Factory<TodayStamper.Creator> create(
      TrackerModule module,
      Provider<CalendarProvider> calendarProvider,
      Provider<UpdateTargets.Builder> updaterProvider) {
    return new TodayStamperFactory(module, calendarProvider, updaterProvider);
  }
}
