package com.welvato.qurantracker.startup;

import com.welvato.qurantracker.startup.Factory;
import dagger.internal.Preconditions;

/**
 * Provides MigrateTargetsTable.Factory. The factory has no dependencies, so only the module is
 * held.
 */
public final class MigrateTargetsTableFactoryProvider implements Factory<MigrateTargetsTable.Factory> {
  private final InitializationModule module;

  public MigrateTargetsTableFactoryProvider(InitializationModule module) {
    this.module = module;
  }

  @Override
  public MigrateTargetsTable.Factory get() {
    return provideFactory();
  }

  public static Factory<MigrateTargetsTable.Factory> create(InitializationModule module) {
    return new MigrateTargetsTableFactoryProvider(module);
  }

  public MigrateTargetsTable.Factory provideFactory() {
    // Each get returns a new factory, and a null from the module throws.
    return Preconditions.checkNotNull(
        module.provideMigrateTargetsTableFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
