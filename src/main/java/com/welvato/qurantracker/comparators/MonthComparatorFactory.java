/*
 * Produces a MonthComparator on each get call by asking the module for one built around a
 * YearComparator from the provider. A null from the module raises a NullPointerException with the
 * message below, and create is a static shorthand for the constructor.
 */
package com.welvato.qurantracker.comparators;

import javax.inject.Provider;

public final class MonthComparatorFactory implements dagger.internal.Factory<MonthComparator> {
  private final ComparatorModule module;

  private final Provider<YearComparator> yearComparatorProvider;

  public MonthComparatorFactory(
      ComparatorModule module, Provider<YearComparator> yearComparatorProvider) {
    this.module = module;
    this.yearComparatorProvider = yearComparatorProvider;
  }

  @Override
  public MonthComparator get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideMonthComparator(yearComparatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<MonthComparator> create(
      ComparatorModule module, Provider<YearComparator> yearComparatorProvider) {
    return new MonthComparatorFactory(module, yearComparatorProvider);
  }
}
