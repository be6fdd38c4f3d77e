/*
 * Supplies CreateNotificationChannel.Factory by passing the context obtained from its provider to
 * DataModule.provideNotificationChannelFactory. The static create is equivalent to the
 * constructor.
 */
package com.welvato.qurantracker.startup;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CreateNotificationChannel.Factory from DataModule, resolving the context
 * again on each get.
 */
public final class NotificationChannelFactoryProvider
    implements Factory<CreateNotificationChannel.Factory> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public NotificationChannelFactoryProvider(
      DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateNotificationChannel.Factory get() {
    return provideFactory();
  }

  /**
   * Typed as the Factory interface; otherwise the same as calling the constructor.
   */
  public static Factory<CreateNotificationChannel.Factory> create(
      DataModule module, Provider<Context> contextProvider) {
    return new NotificationChannelFactoryProvider(module, contextProvider);
  }

  /**
   * A null from the module is not passed on: checkNotNull throws a NullPointerException with the
   * message below.
   */
  public CreateNotificationChannel.Factory provideFactory() {
    return Preconditions.checkNotNull(
        module.provideNotificationChannelFactory(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
