/*
 * Supplies an AddTargetsPagerAdapter.AddTargetsPagerAdapterFactory for injection by passing a
 * CalendarProvider and a SessionLoader.Builder, both resolved on each get, to the module's
 * newPagerFactory.
 */
package com.welvato.qurantracker.adapters;

import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.logout.SessionLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies AddTargetsPagerAdapterFactory through AdapterModule.newPagerFactory.
 */
public final class PagerAdapterProvider 
    implements Factory<AddTargetsPagerAdapter.AddTargetsPagerAdapterFactory> {
  private final AdapterModule module;

  /**
   * Provides a CalendarProvider object, not a Calendar; the pager later asks that object for
   * calendars itself.
   */
  private final Provider<CalendarProvider> calendarProvider;

  private final Provider<SessionLoader.Builder> sessionBuilderProvider;

  public PagerAdapterProvider(
      AdapterModule module,
      Provider<CalendarProvider> calendarProvider,
      Provider<SessionLoader.Builder> sessionBuilderProvider) {
    this.module = module;
    this.calendarProvider = calendarProvider;
    this.sessionBuilderProvider = sessionBuilderProvider;
  }

  public static Factory<AddTargetsPagerAdapter.AddTargetsPagerAdapterFactory> create(
      AdapterModule module,
      Provider<CalendarProvider> calendarProvider,
      Provider<SessionLoader.Builder> sessionBuilderProvider) {
    return new PagerAdapterProvider(
        module, calendarProvider, sessionBuilderProvider);
  }

  @Override
  public AddTargetsPagerAdapter.AddTargetsPagerAdapterFactory get() {
    // Both providers are asked on every call, so no factory instance is kept here.
    AddTargetsPagerAdapter.AddTargetsPagerAdapterFactory result =
        module.newPagerFactory(calendarProvider.get(), sessionBuilderProvider.get());
    // A null result fails fast with a NullPointerException instead of reaching the injected class.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
