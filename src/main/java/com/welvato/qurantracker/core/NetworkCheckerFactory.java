/*
 * Adapts CoreModule's NetworkChecker provider method to Dagger's Factory interface, with create()
 * as a static shortcut to the constructor that adds no caching.
 */
package com.welvato.qurantracker.core;

import android.content.Context;

import com.welvato.utils.network.NetworkChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NetworkChecker through CoreModule.provideNetworkChecker. Each get() asks the Context provider
 * again and builds a new checker.
 */
public final class NetworkCheckerFactory implements Factory<NetworkChecker> {
  /**
   * The module whose provider method get() delegates to; CoreModule holds no fields of its own.
   */
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public NetworkCheckerFactory(CoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkChecker get() {
    // A null result from provideNetworkChecker becomes a NullPointerException carrying the message
    // below rather than being returned.
    return Preconditions.checkNotNull(
        module.provideNetworkChecker(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkChecker> create(
      CoreModule module, Provider<Context> contextProvider) {
    return new NetworkCheckerFactory(module, contextProvider);
  }
}
