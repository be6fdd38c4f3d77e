/*
 * Supplies MigrateTargetsTable.Factory by calling DataModule.provideMigrateTargetsTableFactory on
 * every get, and checkNotNull turns a null result into a NullPointerException.
 */
package com.welvato.qurantracker.startup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MigrateTargetsTableFactoryProvider implements Factory<MigrateTargetsTable.Factory> {
  private final DataModule module;

  public MigrateTargetsTableFactoryProvider(DataModule module) {
    this.module = module;
  }

  @Override
  public MigrateTargetsTable.Factory get() {
    return provideFactory();
  }

  /**
   * Equivalent to the constructor. Only the module is needed, since the factory takes its database
   * in create.
   */
  public static Factory<MigrateTargetsTable.Factory> create(DataModule module) {
    return new MigrateTargetsTableFactoryProvider(module);
  }

  public MigrateTargetsTable.Factory provideFactory() {
    return Preconditions.checkNotNull(
        module.provideMigrateTargetsTableFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
