/*
 * Adapts the Bootstrapper provider method of CacheModule to Dagger's Factory interface, with a
 * static create() that only wraps the constructor.
 */
package com.welvato.qurantracker.prefs;

import android.content.Context;

import com.welvato.android.common.helpers.Bootstrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Bootstrapper built by CacheModule.provideContextHelper. A new one is created from the
 * current Context on every get().
 */
public final class ContextHelperFactory implements Factory<Bootstrapper> {
  private final CacheModule module;

  /**
   * Read on each get() rather than once at construction.
   */
  private final Provider<Context> contextProvider;

  public ContextHelperFactory(CacheModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Bootstrapper get() {
    // Any null from provideContextHelper becomes a NullPointerException with the message below, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        module.provideContextHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Bootstrapper> create(
      CacheModule module, Provider<Context> contextProvider) {
    return new ContextHelperFactory(module, contextProvider);
  }
}
