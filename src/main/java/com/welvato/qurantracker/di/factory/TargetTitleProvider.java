/*
 * Wraps TrackerModule.createTargetTitle for Dagger. get() takes one Bootstrapper from the stored
 * provider, passes it to the module, and throws instead of returning null.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.android.common.helpers.Bootstrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for TargetTitle.Builder; each get builds a new one.
 */
@SuppressWarnings("all")
public final class TargetTitleProvider implements Factory<TargetTitle.Builder> {
  private final TrackerModule module;

  /**
   * Supplies the Bootstrapper, the same type QuranTrackerApplication keeps in contextHelper.
   */
  private final Provider<Bootstrapper> notifierProvider;

  public TargetTitleProvider(TrackerModule module, Provider<Bootstrapper> notifierProvider) {  
      this.module = module;
      this.notifierProvider = notifierProvider;
  }

  @Override
  public TargetTitle.Builder get() {  
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.createTargetTitle(notifierProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, with the same two arguments.
   */
  public static Factory<TargetTitle.Builder> create(TrackerModule module, Provider<Bootstrapper> notifierProvider) {  
    return new TargetTitleProvider(module, notifierProvider);
  }
}
