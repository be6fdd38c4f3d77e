/*
 * Supplies EmptyTask.Builder for injection by resolving a SessionLoader.Builder and a
 * NetworkChecker from their providers and passing them to BuilderFactory.create. get() forwards to
 * provide(), so each request resolves both providers again and builds a new builder.
 */
package com.welvato.qurantracker.factories;

import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.utils.network.NetworkChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BuilderProvider implements Factory {
  private final BuilderFactory module;

  private final Provider<SessionLoader.Builder> sourceProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  public BuilderProvider(
      BuilderFactory module,
      Provider<SessionLoader.Builder> sourceProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  public EmptyTask.Builder provide() {
    // Arguments follow BuilderFactory.create's order: the session loader builder, then the network
    // checker. A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.create(
            sourceProvider.get(),
            networkCheckerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<EmptyTask.Builder> create(
      BuilderFactory module,
      Provider<SessionLoader.Builder> sourceProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    return new BuilderProvider(module, sourceProvider, networkCheckerProvider);
  }
}
