/*
 * Wraps AdapterModule.newBreakdownFactory as a Dagger Factory. The two providers are only stored
 * at construction, so building this object resolves nothing until get() runs. Each get() then
 * returns whatever the module builds, after a null check.
 */
package com.welvato.qurantracker.adapters;

import com.welvato.qurantracker.di.ClearedCalendarProvider;
import com.welvato.qurantracker.formatting.DateLabelFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies BreakdownAdapterFactory through AdapterModule.newBreakdownFactory.
 */
public final class BreakdownAdapterProvider implements Factory<BreakdownAdapterFactory> {
  /**
   * The module whose newBreakdownFactory produces each result.
   */
  private final AdapterModule module;

  private final Provider<DateLabelFormatter> formatterProvider;

  private final Provider<ClearedCalendarProvider> calendarProvider;

  /**
   * Parameter order here is module, formatter provider, calendar provider; create takes the same
   * order.
   */
  public BreakdownAdapterProvider(
      AdapterModule module,
      Provider<DateLabelFormatter> formatterProvider,
      Provider<ClearedCalendarProvider> calendarProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
    this.calendarProvider = calendarProvider;
  }

  /**
   * Static form of the constructor, with the same three arguments.
   */
  public static Factory<BreakdownAdapterFactory> create(
      AdapterModule module,
      Provider<DateLabelFormatter> formatterProvider,
      Provider<ClearedCalendarProvider> calendarProvider) {
    return new BreakdownAdapterProvider(module, formatterProvider, calendarProvider);
  }

  @Override
  public BreakdownAdapterFactory get() {
    // The formatter and the ClearedCalendarProvider are resolved anew on each get().
    BreakdownAdapterFactory result =
        module.newBreakdownFactory(formatterProvider.get(), calendarProvider.get());
    // The @Provides method is not @Nullable, so a null result is an error.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
