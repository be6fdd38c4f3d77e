/*
 * Adapts TrackerModule.createCopyTargets to Dagger's Factory. The constructor or create only
 * stores the module and five providers. get() pulls one value from each provider, passes them to
 * the module, and rejects a null builder.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.analytics.AnalyticsTracker;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.logout.SessionLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for CopyTargets.Builder. Every get resolves all five providers again and asks the
 * module for a new builder.
 */
@SuppressWarnings("all")
public final class CopyTargetsProvider implements Factory<CopyTargets.Builder> {
  private final TrackerModule module;

  /**
   * Supplies the tracker passed first to createCopyTargets; the field names in this class do not
   * match the types they hold.
   */
  private final Provider<AnalyticsTracker> contextProvider;

  /**
   * Supplies the SortedBreakdownGoals.Creator, the type that TrackerModule.createGoals returns
   * from a cleared calendar, a sorter and the database.
   */
  private final Provider<SortedBreakdownGoals.Creator> goalsFactoryProvider;

  /**
   * Supplies the SaveTargets.Builder, the type that TrackerModule.createTargetFeedFactory builds
   * around a QuranDatabase.
   */
  private final Provider<SaveTargets.Builder> builderProvider;

  /**
   * Supplies the SessionLoader.Builder, passed fourth, just before the clock.
   */
  private final Provider<SessionLoader.Builder> progressFactoryProvider;

  /**
   * Supplies the clock passed last; it is a plain CalendarProvider, not the
   * ClearedCalendarProvider.
   */
  private final Provider<CalendarProvider> clockProvider;

  /**
   * Parameter order is tracker, goals creator, saver builder, loader builder, clock.
   * DuplicateTargetProvider puts the clock second instead.
   */
  public CopyTargetsProvider(
      TrackerModule module,
      Provider<AnalyticsTracker> contextProvider,
      Provider<SortedBreakdownGoals.Creator> goalsFactoryProvider,
      Provider<SaveTargets.Builder> builderProvider,
      Provider<SessionLoader.Builder> progressFactoryProvider,
      Provider<CalendarProvider> clockProvider) {  
      this.module = module;
      this.contextProvider = contextProvider;
      this.goalsFactoryProvider = goalsFactoryProvider;
      this.builderProvider = builderProvider;
      this.progressFactoryProvider = progressFactoryProvider;
      this.clockProvider = clockProvider;
  }

  @Override
  public CopyTargets.Builder get() {  
    // Arguments must stay in createCopyTargets order: tracker, goals creator, SaveTargets builder,
    // SessionLoader builder, clock. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.createCopyTargets(contextProvider.get(), goalsFactoryProvider.get(), builderProvider.get(), progressFactoryProvider.get(), clockProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<CopyTargets.Builder> create(
      TrackerModule module,
      Provider<AnalyticsTracker> contextProvider,
      Provider<SortedBreakdownGoals.Creator> goalsFactoryProvider,
      Provider<SaveTargets.Builder> builderProvider,
      Provider<SessionLoader.Builder> progressFactoryProvider,
      Provider<CalendarProvider> clockProvider) {  
    // Passes all six arguments straight to the constructor, in the same order.
    return new CopyTargetsProvider(module, contextProvider, goalsFactoryProvider, builderProvider, progressFactoryProvider, clockProvider);
  }
}
