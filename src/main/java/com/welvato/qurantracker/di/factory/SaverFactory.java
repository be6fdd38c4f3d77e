/*
 * Provides SaveTargets.Builder for injection by passing the QuranDatabase from its provider to the
 * module's createTargetFeedFactory. get() forwards to provide(), so each request resolves the
 * database again and calls the module again.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.prefs.QuranDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SaverFactory implements Factory {
  private final TrackerModule module;

  private final Provider<QuranDatabase> databaseProvider;

  public SaverFactory(
      TrackerModule module, Provider<QuranDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public SaveTargets.Builder provide() {
    // A null from the module throws a NullPointerException with the message below instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.createTargetFeedFactory(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<SaveTargets.Builder> create(
      TrackerModule module, Provider<QuranDatabase> databaseProvider) {
    return new SaverFactory(module, databaseProvider);
  }
}
