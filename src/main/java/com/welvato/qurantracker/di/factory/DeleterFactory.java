/*
 * Supplies DeleteTargets.Builder by passing a tracker and an updater builder to the module's
 * createDeleter. It implements the typed Factory of DeleteTargets.Builder, so get() returns the
 * builder directly, with no Object-typed provide bridge.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for DeleteTargets.Builder. Every get resolves both providers again and asks the
 * module for a new builder.
 */
@SuppressWarnings("all")
public final class DeleterFactory implements Factory<DeleteTargets.Builder> {
  private final TrackerModule module;

  /**
   * Supplies the AnalyticsTracker that is passed as createDeleter's first argument.
   */
  private final Provider<AnalyticsTracker> contextProvider;

  private final Provider<UpdateTargets.Builder> updaterProvider;

  public DeleterFactory(TrackerModule module, Provider<AnalyticsTracker> contextProvider, Provider<UpdateTargets.Builder> updaterProvider) {  
      this.module = module;
      this.contextProvider = contextProvider;
      this.updaterProvider = updaterProvider;
  }

  @Override
  public DeleteTargets.Builder get() {  
    // A null from createDeleter throws a NullPointerException with this message instead of
    // reaching the injector.
    return Preconditions.checkNotNull(
        module.createDeleter(contextProvider.get(), updaterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteTargets.Builder> create(TrackerModule module, Provider<AnalyticsTracker> contextProvider, Provider<UpdateTargets.Builder> updaterProvider) {  
    return new DeleterFactory(module, contextProvider, updaterProvider);
  }
}
