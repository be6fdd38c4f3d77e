package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for ReplaceTargets.Builder. Every get resolves both providers again and asks the
 * module for a new builder.
 */
@SuppressWarnings("all")
public final class SortedProvider implements Factory<ReplaceTargets.Builder> {
  private final TrackerModule module;

  private final Provider<AnalyticsTracker> contextProvider;

  private final Provider<UpdateTargets.Builder> sorterProvider;

  public SortedProvider(TrackerModule module, Provider<AnalyticsTracker> contextProvider, Provider<UpdateTargets.Builder> sorterProvider) {  
      this.module = module;
      this.contextProvider = contextProvider;
      this.sorterProvider = sorterProvider;
  }

  @Override
  public ReplaceTargets.Builder get() {  
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.createReplacer(contextProvider.get(), sorterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReplaceTargets.Builder> create(TrackerModule module, Provider<AnalyticsTracker> contextProvider, Provider<UpdateTargets.Builder> sorterProvider) {  
    return new SortedProvider(module, contextProvider, sorterProvider);
  }
}
