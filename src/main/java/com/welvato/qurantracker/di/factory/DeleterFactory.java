package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.prefs.QuranDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeleterFactory implements Factory {
  private final TrackerModule module;

  private final Provider<QuranDatabase> databaseProvider;

  public DeleterFactory(
      TrackerModule module, Provider<QuranDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Gets the database from its provider each call. If createDeleter returns null, a
   * NullPointerException with this message is thrown.
   */
  public DeleteTargets.Builder provide() {
    return Preconditions.checkNotNull(
        module.createGoalSorter(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Static counterpart of the constructor, typed as a Factory of DeleteTargets.Builder.
   */
  public static Factory<DeleteTargets.Builder> create(
      TrackerModule module, Provider<QuranDatabase> databaseProvider) {
    return new DeleterFactory(module, databaseProvider);
  }
}
