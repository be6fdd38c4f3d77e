/*
 * Supplies CreateTargetsTable.Factory by calling DataModule.provideCreateTargetsTableFactory on
 * every get, and checkNotNull turns a null result into a NullPointerException.
 */
package com.welvato.qurantracker.startup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateTargetsTableFactoryProvider implements Factory<CreateTargetsTable.Factory> {
  private final DataModule module;

  public CreateTargetsTableFactoryProvider(DataModule module) {
    this.module = module;
  }

  @Override
  public CreateTargetsTable.Factory get() {
    return provideFactory();
  }

  /**
   * Equivalent to the constructor. The module is the only dependency because the database is
   * passed later to create.
   */
  public static Factory<CreateTargetsTable.Factory> create(DataModule module) {
    return new CreateTargetsTableFactoryProvider(module);
  }

  public CreateTargetsTable.Factory provideFactory() {
    return Preconditions.checkNotNull(
        module.provideCreateTargetsTableFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
