package com.welvato.qurantracker.formatting;

import android.content.res.Resources;

import com.welvato.qurantracker.breakdown.BreakdownLabels.BreakdownLabelsFactory;

// Injection factory supplying a BreakdownLabelsFactory from FormatterModule.
public final class TargetLabelFormatterFactory implements a.a.b_2 {
  private final FormatterModule module;

  private final javax.a.a_2<DateLabelFormatter> dateLabelFormatterProvider;

  private final javax.a.a_2<Resources> resourcesProvider;

  public TargetLabelFormatterFactory(
      FormatterModule module,
      javax.a.a_2<DateLabelFormatter> dateLabelFormatterProvider,
      javax.a.a_2<Resources> resourcesProvider) {
    this.module = module;
    this.dateLabelFormatterProvider = dateLabelFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Builds a new BreakdownLabelsFactory per call; the DateLabelFormatter is read from its provider
   * each time, not held here.
   */
  public BreakdownLabelsFactory get() {
    return a.a.c.a(
        module.provideTargetLabelFormatter(
            dateLabelFormatterProvider.b(), resourcesProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Delegates to get().
   */
  @Override
  public Object b() {
    return get();
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static a.a.b_2<BreakdownLabelsFactory> create(
      FormatterModule module,
      javax.a.a_2<DateLabelFormatter> dateLabelFormatterProvider,
      javax.a.a_2<Resources> resourcesProvider) {
    return new TargetLabelFormatterFactory(module, dateLabelFormatterProvider, resourcesProvider);
  }
}
