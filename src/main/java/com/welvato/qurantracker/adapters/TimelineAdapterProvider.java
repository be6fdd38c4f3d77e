/*
 * Supplies a TimelineListAdapter.TimelineListAdapterFactory for injection by resolving a
 * DateLabelFormatter and a TargetBreakdownFactory on each get and passing them to the module's
 * newTimelineFactory. The constructor and create only store references.
 */
package com.welvato.qurantracker.adapters;

import com.welvato.qurantracker.formatting.DateLabelFormatter;
import com.welvato.qurantracker.formatting.target.TargetBreakdown;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies TimelineListAdapterFactory through AdapterModule.newTimelineFactory.
 */
public final class TimelineAdapterProvider
    implements Factory<TimelineListAdapter.TimelineListAdapterFactory> {
  private final AdapterModule module;

  private final Provider<DateLabelFormatter> formatterProvider;

  private final Provider<TargetBreakdown.TargetBreakdownFactory> breakdownFactoryProvider;

  public TimelineAdapterProvider(
      AdapterModule module,
      Provider<DateLabelFormatter> formatterProvider,
      Provider<TargetBreakdown.TargetBreakdownFactory> breakdownFactoryProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
    this.breakdownFactoryProvider = breakdownFactoryProvider;
  }

  public static Factory<TimelineListAdapter.TimelineListAdapterFactory> create(
      AdapterModule module,
      Provider<DateLabelFormatter> formatterProvider,
      Provider<TargetBreakdown.TargetBreakdownFactory> breakdownFactoryProvider) {
    return new TimelineAdapterProvider(
        module, formatterProvider, breakdownFactoryProvider);
  }

  @Override
  public TimelineListAdapter.TimelineListAdapterFactory get() {
    TimelineListAdapter.TimelineListAdapterFactory result =
        module.newTimelineFactory(formatterProvider.get(), breakdownFactoryProvider.get());
    // A null from the module fails here with a NullPointerException rather than being injected.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
