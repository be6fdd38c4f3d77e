package com.welvato.qurantracker.startup;

import com.welvato.qurantracker.helptip.HelpMessages;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.logout.SessionSaver;
import com.welvato.qurantracker.prefs.AppInfoPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TrimHistory.Factory by calling DataModule.provideTrimHistoryFactory with
 * values from the given providers.
 */
public final class TrimHistoryFactoryProvider implements Factory<TrimHistory.Factory> {
  private final DataModule module;

  private final Provider<AppInfoPreferences> preferencesProvider;

  private final Provider<SessionLoader.Builder> readingRepositoryFactoryProvider;

  private final Provider<HelpMessages> configurationProvider;

  private final Provider<SessionSaver.Builder> deleteFactoryProvider;

  public TrimHistoryFactoryProvider(
      DataModule module,
      Provider<AppInfoPreferences> preferencesProvider,
      Provider<SessionLoader.Builder> readingRepositoryFactoryProvider,
      Provider<HelpMessages> configurationProvider,
      Provider<SessionSaver.Builder> deleteFactoryProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.readingRepositoryFactoryProvider = readingRepositoryFactoryProvider;
    this.configurationProvider = configurationProvider;
    this.deleteFactoryProvider = deleteFactoryProvider;
  }

  /**
   * Nothing is cached: every call fetches each dependency again and builds a new factory.
   */
  @Override
  public TrimHistory.Factory get() {
    return provideFactory();
  }

  /**
   * Static creator; the providers are stored, not called, until get runs.
   */
  public static Factory<TrimHistory.Factory> create(
      DataModule module,
      Provider<AppInfoPreferences> preferencesProvider,
      Provider<SessionLoader.Builder> readingRepositoryFactoryProvider,
      Provider<HelpMessages> configurationProvider,
      Provider<SessionSaver.Builder> deleteFactoryProvider) {
    return new TrimHistoryFactoryProvider(
        module,
        preferencesProvider,
        readingRepositoryFactoryProvider,
        configurationProvider,
        deleteFactoryProvider);
  }

  public TrimHistory.Factory provideFactory() {
    // Argument order matches the module method's parameters. A null from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTrimHistoryFactory(
            preferencesProvider.get(),
            readingRepositoryFactoryProvider.get(),
            configurationProvider.get(),
            deleteFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
