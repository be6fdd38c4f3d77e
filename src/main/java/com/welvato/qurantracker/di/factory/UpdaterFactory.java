package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.prefs.QuranDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpdaterFactory implements Factory {
  private final TrackerModule module;

  private final Provider<QuranDatabase> databaseProvider;

  public UpdaterFactory(
      TrackerModule module, Provider<QuranDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Gets the database from its provider each call. If createUpdater returns null, a
   * NullPointerException with this message is thrown.
   */
  public UpdateTargets.Builder provide() {
    return Preconditions.checkNotNull(
        module.createUpdater(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Static counterpart of the constructor, typed as a Factory of UpdateTargets.Builder.
   */
  public static Factory<UpdateTargets.Builder> create(
      TrackerModule module, Provider<QuranDatabase> databaseProvider) {
    return new UpdaterFactory(module, databaseProvider);
  }
}
