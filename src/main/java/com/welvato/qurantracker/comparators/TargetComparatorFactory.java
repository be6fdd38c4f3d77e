package com.welvato.qurantracker.comparators;

/**
 * Every get() asks the module for a new TargetComparator; nothing is kept between calls.
 */
public final class TargetComparatorFactory implements a.a.b_2<TargetComparator> {
  private final ComparatorModule module;

  public TargetComparatorFactory(ComparatorModule module) {
    this.module = module;
  }

  @Override
  public TargetComparator get() {
    return a.a.c.a(
        module.provideTargetComparator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<TargetComparator> create(ComparatorModule module) {
    return new TargetComparatorFactory(module);
  }
}
