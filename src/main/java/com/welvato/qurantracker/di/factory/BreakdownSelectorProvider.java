/*
 * Adapts TrackerModule.createBreakdownSelector to Dagger's Factory. The module and the four
 * providers given to create or the constructor are kept unchanged, and none of them is asked for a
 * value until get(). At that point each provider supplies one argument and the module's result is
 * checked for null.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.comparators.DayComparator;
import com.welvato.qurantracker.comparators.MonthComparator;
import com.welvato.qurantracker.comparators.WeekComparator;
import com.welvato.qurantracker.di.CalendarProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for BreakdownSelector; each get resolves all four providers and builds a new
 * selector.
 */
@SuppressWarnings("all")
public final class BreakdownSelectorProvider implements Factory<BreakdownSelector> {
  private final TrackerModule module;

  /**
   * Source of the first argument, the DayComparator.
   */
  private final Provider<DayComparator> preferencesProvider;

  /**
   * Source of the second argument, the MonthComparator.
   */
  private final Provider<MonthComparator> targetSourceProvider;

  /**
   * Source of the third argument, the WeekComparator.
   */
  private final Provider<WeekComparator> dateComparatorProvider;

  /**
   * Source of the fourth argument; this plain CalendarProvider becomes the selector's clock.
   */
  private final Provider<CalendarProvider> clockProvider;

  /**
   * Parameters run module, day, month and week providers, then the clock, in the same order as the
   * fields.
   */
  public BreakdownSelectorProvider(
      TrackerModule module,
      Provider<DayComparator> preferencesProvider,
      Provider<MonthComparator> targetSourceProvider,
      Provider<WeekComparator> dateComparatorProvider,
      Provider<CalendarProvider> clockProvider) {  
      this.module = module;
      this.preferencesProvider = preferencesProvider;
      this.targetSourceProvider = targetSourceProvider;
      this.dateComparatorProvider = dateComparatorProvider;
      this.clockProvider = clockProvider;
  }

  @Override
  public BreakdownSelector get() {  
    // Passed in the type order createBreakdownSelector expects: DayComparator, MonthComparator,
    // WeekComparator, CalendarProvider. Go by the field types, not their names. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.createBreakdownSelector(preferencesProvider.get(), targetSourceProvider.get(), dateComparatorProvider.get(), clockProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, with the same five arguments in the same order.
   */
  public static Factory<BreakdownSelector> create(
      TrackerModule module,
      Provider<DayComparator> preferencesProvider,
      Provider<MonthComparator> targetSourceProvider,
      Provider<WeekComparator> dateComparatorProvider,
      Provider<CalendarProvider> clockProvider) {  
    return new BreakdownSelectorProvider(module, preferencesProvider, targetSourceProvider, dateComparatorProvider, clockProvider);
  }
}
