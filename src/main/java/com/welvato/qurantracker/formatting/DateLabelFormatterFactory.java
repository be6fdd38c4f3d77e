package com.welvato.qurantracker.formatting;

import android.content.res.Resources;

import com.welvato.qurantracker.di.ClearedCalendarProvider;

// Injection factory supplying a DateLabelFormatter from FormatterModule.
public final class DateLabelFormatterFactory implements a.a.b_2 {
  private final FormatterModule module;

  private final javax.a.a_2<ClearedCalendarProvider> calendarProvider;

  private final javax.a.a_2<NumberFormatter> numberFormatterProvider;

  private final javax.a.a_2<Resources> resourcesProvider;

  public DateLabelFormatterFactory(
      FormatterModule module,
      javax.a.a_2<ClearedCalendarProvider> calendarProvider,
      javax.a.a_2<NumberFormatter> numberFormatterProvider,
      javax.a.a_2<Resources> resourcesProvider) {
    this.module = module;
    this.calendarProvider = calendarProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Builds a new DateLabelFormatter on every call, reading each dependency from its provider at
   * that moment.
   */
  public DateLabelFormatter get() {
    return a.a.c.a(
        module.provideDateLabelFormatter(
            calendarProvider.b(), numberFormatterProvider.b(), resourcesProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Delegates to get().
   */
  @Override
  public Object b() {
    return get();
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static a.a.b_2<DateLabelFormatter> create(
      FormatterModule module,
      javax.a.a_2<ClearedCalendarProvider> calendarProvider,
      javax.a.a_2<NumberFormatter> numberFormatterProvider,
      javax.a.a_2<Resources> resourcesProvider) {
    return new DateLabelFormatterFactory(
        module, calendarProvider, numberFormatterProvider, resourcesProvider);
  }
}
