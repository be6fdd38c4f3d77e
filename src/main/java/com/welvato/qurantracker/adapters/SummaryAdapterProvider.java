package com.welvato.qurantracker.adapters;

import com.welvato.qurantracker.di.ClearedCalendarProvider;
import com.welvato.qurantracker.formatting.DateLabelFormatter;

import com.welvato.qurantracker.adapters.Factory;

import javax.inject.Provider;

/**
 * Supplies SummaryAdapterFactory through ScreenAdapterModule.newSummaryFactory.
 */
public final class SummaryAdapterProvider implements Factory<SummaryAdapterFactory> {
  private final ScreenAdapterModule module;

  private final Provider<DateLabelFormatter> formatterProvider;

  private final Provider<ClearedCalendarProvider> calendarProvider;

  public SummaryAdapterProvider(
      ScreenAdapterModule module,
      Provider<DateLabelFormatter> formatterProvider,
      Provider<ClearedCalendarProvider> calendarProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
    this.calendarProvider = calendarProvider;
  }

  public static Factory<SummaryAdapterFactory> create(
      ScreenAdapterModule module,
      Provider<DateLabelFormatter> formatterProvider,
      Provider<ClearedCalendarProvider> calendarProvider) {
    return new SummaryAdapterProvider(module, formatterProvider, calendarProvider);
  }

  @Override
  public SummaryAdapterFactory get() {
    // The formatter and the ClearedCalendarProvider are resolved anew on each get().
    SummaryAdapterFactory result =
        module.newSummaryFactory(formatterProvider.get(), calendarProvider.get());
    // The @Provides method is not @Nullable, so a null result is an error.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
