/*
 * Adapts CacheModule.provideAppInfoPreferences to Dagger's Factory interface; create() only calls
 * the constructor and does no caching.
 */
package com.welvato.qurantracker.prefs;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AppInfoPreferences through CacheModule. A new instance is built from the current Context
 * on every get().
 */
public final class AppInfoPreferencesFactory implements Factory<AppInfoPreferences> {
  private final CacheModule module;

  /**
   * Queried once per get(), so the Context used can differ between calls if the provider returns
   * different ones.
   */
  private final Provider<Context> contextProvider;

  public AppInfoPreferencesFactory(CacheModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppInfoPreferences get() {
    // If the module method returns null, checkNotNull throws NullPointerException with the message
    // below instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideAppInfoPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppInfoPreferences> create(
      CacheModule module, Provider<Context> contextProvider) {
    return new AppInfoPreferencesFactory(module, contextProvider);
  }
}
