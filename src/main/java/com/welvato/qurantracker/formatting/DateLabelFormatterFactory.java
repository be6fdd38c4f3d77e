/*
 * Dagger factory that builds a DateLabelFormatter on demand. At construction it only stores the
 * module and three providers. Each get pulls a calendar provider, a NumberFormatter and Resources,
 * and passes them to FormatterModule.provideDateLabelFormatter.
 */
package com.welvato.qurantracker.formatting;

import android.content.res.Resources;

import com.welvato.qurantracker.di.ClearedCalendarProvider;

// Injection factory supplying a DateLabelFormatter from FormatterModule.
public final class DateLabelFormatterFactory implements dagger.internal.Factory<DateLabelFormatter> {
  private final FormatterModule module;

  /**
   * Holds a Provider of the ClearedCalendarProvider, not the calendar provider itself; get unwraps
   * it.
   */
  private final javax.inject.Provider<ClearedCalendarProvider> calendarProvider;

  private final javax.inject.Provider<NumberFormatter> numberFormatterProvider;

  private final javax.inject.Provider<Resources> resourcesProvider;

  public DateLabelFormatterFactory(
      FormatterModule module,
      javax.inject.Provider<ClearedCalendarProvider> calendarProvider,
      javax.inject.Provider<NumberFormatter> numberFormatterProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    this.module = module;
    this.calendarProvider = calendarProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call resolves all three providers again and returns a new formatter. A null result from
   * the module throws a NullPointerException with the message below.
   */
  public DateLabelFormatter get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideDateLabelFormatter(
            calendarProvider.get(), numberFormatterProvider.get(), resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor. It calls no provider, so no formatter exists until get
   * runs.
   */
  public static dagger.internal.Factory<DateLabelFormatter> create(
      FormatterModule module,
      javax.inject.Provider<ClearedCalendarProvider> calendarProvider,
      javax.inject.Provider<NumberFormatter> numberFormatterProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    return new DateLabelFormatterFactory(
        module, calendarProvider, numberFormatterProvider, resourcesProvider);
  }
}
