/*
 * Returns a YearComparator from the module on each get call and raises a NullPointerException with
 * the message below if the module gives null; create is a static shorthand for the constructor.
 */
package com.welvato.qurantracker.comparators;

public final class YearComparatorFactory implements dagger.internal.Factory<YearComparator> {
  private final ComparatorModule module;

  public YearComparatorFactory(ComparatorModule module) {
    this.module = module;
  }

  @Override
  public YearComparator get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideYearComparator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<YearComparator> create(ComparatorModule module) {
    return new YearComparatorFactory(module);
  }
}
