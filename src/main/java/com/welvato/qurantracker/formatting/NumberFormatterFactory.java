/*
 * Dagger factory that returns a new NumberFormatter from FormatterModule on each get.
 */
package com.welvato.qurantracker.formatting;

// Injection factory supplying a NumberFormatter from FormatterModule.
public final class NumberFormatterFactory implements dagger.internal.Factory<NumberFormatter> {
  private final FormatterModule module;

  public NumberFormatterFactory(FormatterModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each call returns a separate instance. A null from the module
   * throws a NullPointerException.
   */
  public NumberFormatter get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideNumberFormatter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<NumberFormatter> create(FormatterModule module) {
    return new NumberFormatterFactory(module);
  }
}
