/*
 * Provides a SortedTargets.Creator by passing the TargetComparator from its provider to the
 * module's createSorter, then checking the result for null. get() forwards to provide(), so
 * nothing is cached here.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.comparators.TargetComparator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SortedTargetsFactory implements Factory {
  private final TrackerModule module;

  /**
   * Supplies the TargetComparator that is handed to createSorter. It is resolved again on each
   * provide call.
   */
  private final Provider<TargetComparator> settingsProvider;

  public SortedTargetsFactory(
      TrackerModule module, Provider<TargetComparator> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  public SortedTargets.Creator provide() {
    return Preconditions.checkNotNull(
        module.createSorter(settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<SortedTargets.Creator> create(
      TrackerModule module, Provider<TargetComparator> settingsProvider) {
    return new SortedTargetsFactory(module, settingsProvider);
  }
}
