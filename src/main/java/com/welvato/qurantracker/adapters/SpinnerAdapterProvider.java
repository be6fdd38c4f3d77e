/*
 * Supplies an ActionBarSpinnerAdapter.Factory by calling the module's no-argument
 * newSpinnerFactory on each get, and rejects a null result with a NullPointerException.
 */
package com.welvato.qurantracker.adapters;

import dagger.internal.Factory;

public final class SpinnerAdapterProvider 
    implements Factory<ActionBarSpinnerAdapter.Factory> {
  private final AdapterModule module;

  public SpinnerAdapterProvider(AdapterModule module) {
    this.module = module;
  }

  public static Factory<ActionBarSpinnerAdapter.Factory> create(
      AdapterModule module) {
    return new SpinnerAdapterProvider(module);
  }

  @Override
  public ActionBarSpinnerAdapter.Factory get() {
    ActionBarSpinnerAdapter.Factory result = module.newSpinnerFactory();
    // Turns a null result into an immediate NullPointerException, so callers of get never receive
    // null.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
