package com.welvato.qurantracker.prefs;

import android.content.Context;

import com.welvato.qurantracker.startup.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AppInfoPreferences through AppModule. A new instance is built from the current Context
 * on every get().
 */
public final class AppInfoPreferencesFactory implements Factory<AppInfoPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppInfoPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppInfoPreferences get() {
    // Throws a NullPointerException with this message instead of returning null from the module.
    return Preconditions.checkNotNull(
        module.provideAppInfoPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppInfoPreferences> create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppInfoPreferencesFactory(module, contextProvider);
  }
}
