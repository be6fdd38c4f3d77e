/*
 * Supplies AddTargets.Builder instances to the dependency graph as a Dagger factory. Each get()
 * pulls a fresh AnalyticsTracker and SaveTargets.Builder from the injected providers and passes
 * them to TrackerModule.createAddTargets. The graph builds this factory through the static create
 * method.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class AddTargetsProvider implements Factory<AddTargets.Builder> {
  private final TrackerModule module;

  private final Provider<AnalyticsTracker> contextProvider;

  private final Provider<SaveTargets.Builder> builderProvider;

  public AddTargetsProvider(TrackerModule module, Provider<AnalyticsTracker> contextProvider, Provider<SaveTargets.Builder> builderProvider) {  
      this.module = module;
      this.contextProvider = contextProvider;
      this.builderProvider = builderProvider;
  }

  @Override
  public AddTargets.Builder get() {  
    // checkNotNull turns a null module result into a NullPointerException with this message
    // instead of passing null on. With the shown TrackerModule, every call returns a new builder.
    return Preconditions.checkNotNull(
        module.createAddTargets(contextProvider.get(), builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddTargets.Builder> create(TrackerModule module, Provider<AnalyticsTracker> contextProvider, Provider<SaveTargets.Builder> builderProvider) {  
    return new AddTargetsProvider(module, contextProvider, builderProvider);
  }
}
