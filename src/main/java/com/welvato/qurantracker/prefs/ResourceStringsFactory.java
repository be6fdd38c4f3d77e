/*
 * Adapts CacheModule.provideResourceStrings to Dagger's Factory interface; create() builds the
 * factory directly and caches nothing.
 */
package com.welvato.qurantracker.prefs;

import android.content.res.Resources;

import com.welvato.android.common.helpers.ResourceStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ResourceStrings through CacheModule. Every get() fetches Resources again and builds a
 * fresh ResourceStrings.
 */
public final class ResourceStringsFactory implements Factory<ResourceStrings> {
  private final CacheModule module;

  /**
   * Consulted once per get(), so no Resources object is held between calls.
   */
  private final Provider<Resources> resourcesProvider;

  public ResourceStringsFactory(CacheModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResourceStrings get() {
    // checkNotNull rejects a null ResourceStrings from the module by throwing NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideResourceStrings(resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourceStrings> create(
      CacheModule module, Provider<Resources> resourcesProvider) {
    return new ResourceStringsFactory(module, resourcesProvider);
  }
}
