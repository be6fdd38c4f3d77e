package com.welvato.qurantracker.comparators;

/**
 * Every get() asks the module for a new WeekComparator; nothing is kept between calls.
 */
public final class WeekComparatorFactory implements a.a.b_2<WeekComparator> {
  private final ComparatorModule module;

  public WeekComparatorFactory(ComparatorModule module) {
    this.module = module;
  }

  @Override
  public WeekComparator get() {
    return a.a.c.a(
        module.provideWeekComparator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<WeekComparator> create(ComparatorModule module) {
    return new WeekComparatorFactory(module);
  }
}
