/*
 * Returns a TargetComparator from the module on each get call and raises a NullPointerException
 * with the message below if the module gives null; create is a static shorthand for the
 * constructor.
 */
package com.welvato.qurantracker.comparators;

public final class TargetComparatorFactory implements dagger.internal.Factory<TargetComparator> {
  private final ComparatorModule module;

  public TargetComparatorFactory(ComparatorModule module) {
    this.module = module;
  }

  @Override
  public TargetComparator get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideTargetComparator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<TargetComparator> create(ComparatorModule module) {
    return new TargetComparatorFactory(module);
  }
}
