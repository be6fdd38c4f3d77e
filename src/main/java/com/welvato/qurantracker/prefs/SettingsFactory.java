/*
 * Adapts CacheModule.provideSettings, which returns UserPreferences, to Dagger's Factory
 * interface, with create() as a plain constructor shortcut.
 */
package com.welvato.qurantracker.prefs;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UserPreferences through CacheModule.provideSettings. A new instance is built from the
 * current Context on every get().
 */
public final class SettingsFactory implements Factory<UserPreferences> {
  private final CacheModule module;

  /**
   * Asked for a Context on each get() rather than once.
   */
  private final Provider<Context> contextProvider;

  public SettingsFactory(CacheModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    // checkNotNull throws NullPointerException with the message below if the module ever returns
    // null.
    return Preconditions.checkNotNull(
        module.provideSettings(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserPreferences> create(
      CacheModule module, Provider<Context> contextProvider) {
    return new SettingsFactory(module, contextProvider);
  }
}
