package com.welvato.qurantracker.comparators;

/**
 * Every get() asks the module for a new YearComparator; nothing is kept between calls.
 */
public final class YearComparatorFactory implements a.a.b_2<YearComparator> {
  private final ComparatorModule module;

  public YearComparatorFactory(ComparatorModule module) {
    this.module = module;
  }

  @Override
  public YearComparator get() {
    return a.a.c.a(
        module.provideYearComparator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<YearComparator> create(ComparatorModule module) {
    return new YearComparatorFactory(module);
  }
}
