package com.welvato.qurantracker.formatting;

// Injection factory supplying a NumberFormatter from FormatterModule.
public final class NumberFormatterFactory implements a.a.b_2 {
  private final FormatterModule module;

  public NumberFormatterFactory(FormatterModule module) {
    this.module = module;
  }

  /**
   * Each call yields a new NumberFormatter from the module.
   */
  public NumberFormatter get() {
    return a.a.c.a(
        module.provideNumberFormatter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static a.a.b_2<NumberFormatter> create(FormatterModule module) {
    return new NumberFormatterFactory(module);
  }
}
