/*
 * Returns a WeekComparator from the module on each get call and raises a NullPointerException with
 * the message below if the module gives null; create is a static shorthand for the constructor.
 */
package com.welvato.qurantracker.comparators;

public final class WeekComparatorFactory implements dagger.internal.Factory<WeekComparator> {
  private final ComparatorModule module;

  public WeekComparatorFactory(ComparatorModule module) {
    this.module = module;
  }

  @Override
  public WeekComparator get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideWeekComparator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<WeekComparator> create(ComparatorModule module) {
    return new WeekComparatorFactory(module);
  }
}
