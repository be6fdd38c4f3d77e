/*
 * Dagger factory that builds a TargetBreakdownFactory on demand. It holds the module and two
 * providers, calls nothing at construction, and on each get pulls a NumberFormatter and Resources
 * and passes them to FormatterModule.provideBreakdownFormatter.
 */
package com.welvato.qurantracker.formatting;

import android.content.res.Resources;

import com.welvato.qurantracker.formatting.target.TargetBreakdown.TargetBreakdownFactory;

// Injection factory supplying a TargetBreakdownFactory from FormatterModule.
public final class BreakdownFormatterFactory implements dagger.internal.Factory<TargetBreakdownFactory> {
  private final FormatterModule module;

  private final javax.inject.Provider<NumberFormatter> numberFormatterProvider;

  private final javax.inject.Provider<Resources> resourcesProvider;

  public BreakdownFormatterFactory(
      FormatterModule module,
      javax.inject.Provider<NumberFormatter> numberFormatterProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    this.module = module;
    this.numberFormatterProvider = numberFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call asks both providers again and returns a new factory from the module. A null from the
   * module fails here with a NullPointerException carrying the message below, instead of being
   * injected.
   */
  public TargetBreakdownFactory get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideBreakdownFormatter(numberFormatterProvider.get(), resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor. It only stores its arguments, so no
   * provider is called until get.
   */
  public static dagger.internal.Factory<TargetBreakdownFactory> create(
      FormatterModule module,
      javax.inject.Provider<NumberFormatter> numberFormatterProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    return new BreakdownFormatterFactory(module, numberFormatterProvider, resourcesProvider);
  }
}
