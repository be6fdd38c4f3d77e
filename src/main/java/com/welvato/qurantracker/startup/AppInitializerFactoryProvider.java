/*
 * Builds an AppInitializer.Factory on each get by taking one value from each of its six providers
 * and handing them, in parameter order, to DataModule.provideAppInitializerFactory. Nothing is
 * cached here, so whether repeated calls return the same factory depends only on the providers and
 * the module method. The static create does the same as calling the constructor.
 */
package com.welvato.qurantracker.startup;

import com.welvato.android.common.helpers.Bootstrapper;
import com.welvato.qurantracker.prefs.AppInfoPreferences;
import com.welvato.qurantracker.prefs.QuranDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AppInitializer.Factory from DataModule, with each dependency taken from its
 * provider.
 */
public final class AppInitializerFactoryProvider implements Factory<AppInitializer.Factory> {
  /**
   * Module whose provide method performs the actual construction; the providers below only supply
   * its arguments.
   */
  private final DataModule module;

  private final Provider<AppInfoPreferences> preferencesProvider;

  private final Provider<CreateNotificationChannel.Factory> notificationChannelFactoryProvider;

  private final Provider<Bootstrapper> bootstrapperProvider;

  private final Provider<QuranDatabase> databaseProvider;

  private final Provider<CancelAlarms.Factory> cancelAlarmsFactoryProvider;

  private final Provider<TrimHistory.Factory> trimHistoryFactoryProvider;

  public AppInitializerFactoryProvider(
      DataModule module,
      Provider<AppInfoPreferences> preferencesProvider,
      Provider<CreateNotificationChannel.Factory> notificationChannelFactoryProvider,
      Provider<Bootstrapper> bootstrapperProvider,
      Provider<QuranDatabase> databaseProvider,
      Provider<CancelAlarms.Factory> cancelAlarmsFactoryProvider,
      Provider<TrimHistory.Factory> trimHistoryFactoryProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.notificationChannelFactoryProvider = notificationChannelFactoryProvider;
    this.bootstrapperProvider = bootstrapperProvider;
    this.databaseProvider = databaseProvider;
    this.cancelAlarmsFactoryProvider = cancelAlarmsFactoryProvider;
    this.trimHistoryFactoryProvider = trimHistoryFactoryProvider;
  }

  /**
   * Does the same work as provideFactory, exposed through the Provider interface.
   */
  @Override
  public AppInitializer.Factory get() {
    return provideFactory();
  }

  /**
   * Returns the provider typed as the Factory interface and behaves exactly like the constructor
   * given the same arguments.
   */
  public static Factory<AppInitializer.Factory> create(
      DataModule module,
      Provider<AppInfoPreferences> preferencesProvider,
      Provider<CreateNotificationChannel.Factory> notificationChannelFactoryProvider,
      Provider<Bootstrapper> bootstrapperProvider,
      Provider<QuranDatabase> databaseProvider,
      Provider<CancelAlarms.Factory> cancelAlarmsFactoryProvider,
      Provider<TrimHistory.Factory> trimHistoryFactoryProvider) {
    return new AppInitializerFactoryProvider(
        module,
        preferencesProvider,
        notificationChannelFactoryProvider,
        bootstrapperProvider,
        databaseProvider,
        cancelAlarmsFactoryProvider,
        trimHistoryFactoryProvider);
  }

  /**
   * Every provider is queried again on each call. If the module returns null,
   * Preconditions.checkNotNull throws a NullPointerException carrying the message below instead of
   * passing null on.
   */
  public AppInitializer.Factory provideFactory() {
    return Preconditions.checkNotNull(
        module.provideAppInitializerFactory(
            preferencesProvider.get(),
            notificationChannelFactoryProvider.get(),
            bootstrapperProvider.get(),
            databaseProvider.get(),
            cancelAlarmsFactoryProvider.get(),
            trimHistoryFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
