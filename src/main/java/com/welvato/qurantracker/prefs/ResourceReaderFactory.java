/*
 * Adapts CacheModule.provideResourceReader to Dagger's Factory interface; the static create() is
 * only a constructor shortcut and adds no scoping.
 */
package com.welvato.qurantracker.prefs;

import android.content.res.Resources;

import com.welvato.android.common.helpers.ResourceReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ResourceReader through CacheModule. The Resources are fetched again on each get(), and a
 * new reader is built each time.
 */
public final class ResourceReaderFactory implements Factory<ResourceReader> {
  private final CacheModule module;

  /**
   * Called on every get(), never cached here.
   */
  private final Provider<Resources> resourcesProvider;

  public ResourceReaderFactory(CacheModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResourceReader get() {
    // A null from the module method is not passed on: checkNotNull throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideResourceReader(resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourceReader> create(
      CacheModule module, Provider<Resources> resourcesProvider) {
    return new ResourceReaderFactory(module, resourcesProvider);
  }
}
