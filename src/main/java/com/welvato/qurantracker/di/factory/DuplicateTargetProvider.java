/*
 * Adapts TrackerModule.createDuplicateTarget to Dagger's Factory. The constructor or create stores
 * the module and four providers. get() draws one value from each, in the module method's order,
 * and rejects a null builder.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.analytics.AnalyticsTracker;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.logout.SessionLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for DuplicateTarget.Builder. Every get resolves all four providers again.
 */
@SuppressWarnings("all")
public final class DuplicateTargetProvider implements Factory<DuplicateTarget.Builder> {
  private final TrackerModule module;

  /**
   * Supplies the AnalyticsTracker passed first.
   */
  private final Provider<AnalyticsTracker> contextProvider;

  /**
   * Supplies the plain CalendarProvider passed second as the clock.
   */
  private final Provider<CalendarProvider> clockProvider;

  /**
   * Supplies the SessionLoader.Builder passed third.
   */
  private final Provider<SessionLoader.Builder> progressFactoryProvider;

  /**
   * Supplies the SaveTargets.Builder passed last.
   */
  private final Provider<SaveTargets.Builder> builderProvider;

  /**
   * Parameters run module, tracker, clock, loader builder, saver builder. CopyTargetsProvider
   * takes the clock last, so arguments copied between the two must be reordered.
   */
  public DuplicateTargetProvider(
      TrackerModule module,
      Provider<AnalyticsTracker> contextProvider,
      Provider<CalendarProvider> clockProvider,
      Provider<SessionLoader.Builder> progressFactoryProvider,
      Provider<SaveTargets.Builder> builderProvider) {  
      this.module = module;
      this.contextProvider = contextProvider;
      this.clockProvider = clockProvider;
      this.progressFactoryProvider = progressFactoryProvider;
      this.builderProvider = builderProvider;
  }

  @Override
  public DuplicateTarget.Builder get() {  
    // Arguments must stay in createDuplicateTarget order: tracker, clock, SessionLoader builder,
    // SaveTargets builder. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.createDuplicateTarget(contextProvider.get(), clockProvider.get(), progressFactoryProvider.get(), builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, taking the same five arguments in the same order.
   */
  public static Factory<DuplicateTarget.Builder> create(
      TrackerModule module,
      Provider<AnalyticsTracker> contextProvider,
      Provider<CalendarProvider> clockProvider,
      Provider<SessionLoader.Builder> progressFactoryProvider,
      Provider<SaveTargets.Builder> builderProvider) {  
    // Forwards the arguments unchanged to the constructor.
    return new DuplicateTargetProvider(module, contextProvider, clockProvider, progressFactoryProvider, builderProvider);
  }
}
