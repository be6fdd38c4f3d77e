/*
 * Supplies EmptyTargets by calling CoreModule.provideEmptyTargets with a Context taken from its
 * provider, so every get() yields a new instance and create() only wraps the constructor.
 */
package com.welvato.qurantracker.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EmptyTargetsFactory implements Factory<EmptyTargets> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public EmptyTargetsFactory(CoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmptyTargets get() {
    // Throws NullPointerException with this message if the module method ever returns null.
    return Preconditions.checkNotNull(
        module.provideEmptyTargets(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyTargets> create(
      CoreModule module, Provider<Context> contextProvider) {
    return new EmptyTargetsFactory(module, contextProvider);
  }
}
