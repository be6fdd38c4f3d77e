package com.welvato.qurantracker.startup;

import com.welvato.qurantracker.startup.Factory;
import dagger.internal.Preconditions;

/**
 * Provides CreateTargetsTable.Factory. The factory has no dependencies, so only the module is
 * held.
 */
public final class CreateTargetsTableFactoryProvider implements Factory<CreateTargetsTable.Factory> {
  private final InitializationModule module;

  public CreateTargetsTableFactoryProvider(InitializationModule module) {
    this.module = module;
  }

  @Override
  public CreateTargetsTable.Factory get() {
    return provideFactory();
  }

  public static Factory<CreateTargetsTable.Factory> create(InitializationModule module) {
    return new CreateTargetsTableFactoryProvider(module);
  }

  public CreateTargetsTable.Factory provideFactory() {
    // Each get returns a new factory, and a null from the module throws.
    return Preconditions.checkNotNull(
        module.provideCreateTargetsTableFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
