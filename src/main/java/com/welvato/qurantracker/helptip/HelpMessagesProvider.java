/*
 * Binds HelpMessages into the Dagger graph by passing the Resources from its provider to
 * InteractorModule.provideHelpMessages.
 */
package com.welvato.qurantracker.helptip;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A Dagger factory that delegates to InteractorModule.provideHelpMessages.
 */
public final class HelpMessagesProvider implements Factory<HelpMessages> {

  private final InteractorModule module;
  private final Provider<Resources> resources;

  public HelpMessagesProvider(InteractorModule module, Provider<Resources> resources) {
    this.module = module;
    this.resources = resources;
  }

  @Override
  public HelpMessages get() {
    // Resources is fetched anew on each get(), and a null from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHelpMessages(resources.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpMessages> create(InteractorModule module, Provider<Resources> resources) {
    return new HelpMessagesProvider(module, resources);
  }
}
