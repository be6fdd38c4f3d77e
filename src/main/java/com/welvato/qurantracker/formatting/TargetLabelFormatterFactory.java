/*
 * Dagger factory that produces a BreakdownLabelsFactory. It stores the module and the providers
 * for the date label formatter and Resources. On each get it resolves both providers and passes
 * them to FormatterModule.provideTargetLabelFormatter.
 */
package com.welvato.qurantracker.formatting;

import android.content.res.Resources;

import com.welvato.qurantracker.breakdown.BreakdownLabels.BreakdownLabelsFactory;

// Injection factory supplying a BreakdownLabelsFactory from FormatterModule.
public final class TargetLabelFormatterFactory implements dagger.internal.Factory<BreakdownLabelsFactory> {
  private final FormatterModule module;

  private final javax.inject.Provider<DateLabelFormatter> dateLabelFormatterProvider;

  private final javax.inject.Provider<Resources> resourcesProvider;

  public TargetLabelFormatterFactory(
      FormatterModule module,
      javax.inject.Provider<DateLabelFormatter> dateLabelFormatterProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    this.module = module;
    this.dateLabelFormatterProvider = dateLabelFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call builds a new BreakdownLabelsFactory from freshly resolved dependencies. A null from
   * the module throws a NullPointerException with the message below.
   */
  public BreakdownLabelsFactory get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideTargetLabelFormatter(
            dateLabelFormatterProvider.get(), resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor. It calls no provider, so the date formatter is only
   * requested when get runs.
   */
  public static dagger.internal.Factory<BreakdownLabelsFactory> create(
      FormatterModule module,
      javax.inject.Provider<DateLabelFormatter> dateLabelFormatterProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    return new TargetLabelFormatterFactory(module, dateLabelFormatterProvider, resourcesProvider);
  }
}
