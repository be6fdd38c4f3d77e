package com.welvato.qurantracker.formatting;

import android.content.res.Resources;

import com.welvato.qurantracker.formatting.target.TargetBreakdown.TargetBreakdownFactory;

// Injection factory supplying a TargetBreakdownFactory from FormatterModule.
public final class BreakdownFormatterFactory implements a.a.b_2 {
  private final FormatterModule module;

  private final javax.a.a_2<NumberFormatter> numberFormatterProvider;

  private final javax.a.a_2<Resources> resourcesProvider;

  public BreakdownFormatterFactory(
      FormatterModule module,
      javax.a.a_2<NumberFormatter> numberFormatterProvider,
      javax.a.a_2<Resources> resourcesProvider) {
    this.module = module;
    this.numberFormatterProvider = numberFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Builds a new TargetBreakdownFactory per call, reading NumberFormatter and Resources from their
   * providers each time.
   */
  public TargetBreakdownFactory get() {
    return a.a.c.a(
        module.provideBreakdownFormatter(numberFormatterProvider.b(), resourcesProvider.b()),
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
  public static a.a.b_2<TargetBreakdownFactory> create(
      FormatterModule module,
      javax.a.a_2<NumberFormatter> numberFormatterProvider,
      javax.a.a_2<Resources> resourcesProvider) {
    return new BreakdownFormatterFactory(module, numberFormatterProvider, resourcesProvider);
  }
}
