/*
 * Produces a DayComparator on each get call by asking the module for one built around a
 * MonthComparator from the provider. A null from the module raises a NullPointerException carrying
 * the message below, and create is a static shorthand for the constructor.
 */
package com.welvato.qurantracker.comparators;

import javax.inject.Provider;

public final class DayComparatorFactory implements dagger.internal.Factory<DayComparator> {
  private final ComparatorModule module;

  private final Provider<MonthComparator> monthComparatorProvider;

  public DayComparatorFactory(
      ComparatorModule module, Provider<MonthComparator> monthComparatorProvider) {
    this.module = module;
    this.monthComparatorProvider = monthComparatorProvider;
  }

  @Override
  public DayComparator get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideDayComparator(monthComparatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<DayComparator> create(
      ComparatorModule module, Provider<MonthComparator> monthComparatorProvider) {
    return new DayComparatorFactory(module, monthComparatorProvider);
  }
}
