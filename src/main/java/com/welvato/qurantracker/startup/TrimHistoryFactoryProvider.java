/*
 * Supplies TrimHistory.Factory to Dagger. Each get asks all four providers again and calls the
 * module, so no instance is held here. The static create is equivalent to the constructor and
 * returns the provider as the Factory interface.
 */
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
  /**
   * Module whose provideTrimHistoryFactory does the construction; the four providers below only
   * supply its arguments.
   */
  private final DataModule module;

  private final Provider<AppInfoPreferences> preferencesProvider;

  private final Provider<SessionLoader.Builder> sessionLoaderBuilderProvider;

  private final Provider<HelpMessages> helpMessagesProvider;

  private final Provider<SessionSaver.Builder> sessionSaverBuilderProvider;

  public TrimHistoryFactoryProvider(
      DataModule module,
      Provider<AppInfoPreferences> preferencesProvider,
      Provider<SessionLoader.Builder> sessionLoaderBuilderProvider,
      Provider<HelpMessages> helpMessagesProvider,
      Provider<SessionSaver.Builder> sessionSaverBuilderProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.sessionLoaderBuilderProvider = sessionLoaderBuilderProvider;
    this.helpMessagesProvider = helpMessagesProvider;
    this.sessionSaverBuilderProvider = sessionSaverBuilderProvider;
  }

  @Override
  public TrimHistory.Factory get() {
    // Same as provideFactory; this is the entry point the Provider interface requires.
    return provideFactory();
  }

  public static Factory<TrimHistory.Factory> create(
      DataModule module,
      Provider<AppInfoPreferences> preferencesProvider,
      Provider<SessionLoader.Builder> sessionLoaderBuilderProvider,
      Provider<HelpMessages> helpMessagesProvider,
      Provider<SessionSaver.Builder> sessionSaverBuilderProvider) {
    return new TrimHistoryFactoryProvider(
        module,
        preferencesProvider,
        sessionLoaderBuilderProvider,
        helpMessagesProvider,
        sessionSaverBuilderProvider);
  }

  /**
   * Arguments must follow the module method's order: preferences, loader builder, help messages,
   * saver builder. A null result makes checkNotNull throw a NullPointerException with the message
   * below.
   */
  public TrimHistory.Factory provideFactory() {
    return Preconditions.checkNotNull(
        module.provideTrimHistoryFactory(
            preferencesProvider.get(),
            sessionLoaderBuilderProvider.get(),
            helpMessagesProvider.get(),
            sessionSaverBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
