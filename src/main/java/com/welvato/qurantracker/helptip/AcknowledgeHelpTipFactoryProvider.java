/*
 * Supplies AcknowledgeHelpTip.Factory to the Dagger graph. It pulls the calendar, the session
 * loader builder, the help messages and the session saver builder from their providers and passes
 * them to the module method. Nothing is cached here, so each get() returns whatever the module
 * builds from freshly fetched dependencies.
 */
package com.welvato.qurantracker.helptip;

import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.logout.SessionSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A Dagger factory that delegates to InteractorModule.provideAcknowledgeHelpTipFactory.
 */
public final class AcknowledgeHelpTipFactoryProvider implements Factory<AcknowledgeHelpTip.Factory> {

  private final InteractorModule module;
  private final Provider<CalendarProvider> calendarProvider;
  private final Provider<SessionLoader.Builder> sessionLoaderBuilder;
  private final Provider<HelpMessages> helpMessages;
  private final Provider<SessionSaver.Builder> sessionSaverBuilder;

  public AcknowledgeHelpTipFactoryProvider(
    InteractorModule module,
    Provider<CalendarProvider> calendarProvider,
    Provider<SessionLoader.Builder> sessionLoaderBuilder,
    Provider<HelpMessages> helpMessages,
    Provider<SessionSaver.Builder> sessionSaverBuilder) {
    this.module = module;
    this.calendarProvider = calendarProvider;
    this.sessionLoaderBuilder = sessionLoaderBuilder;
    this.helpMessages = helpMessages;
    this.sessionSaverBuilder = sessionSaverBuilder;
  }

  @Override
  public AcknowledgeHelpTip.Factory get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        module.provideAcknowledgeHelpTipFactory(
            calendarProvider.get(),
            sessionLoaderBuilder.get(),
            helpMessages.get(),
            sessionSaverBuilder.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the given module and providers in a new instance; no provider is
   * read until get() runs.
   */
  public static Factory<AcknowledgeHelpTip.Factory> create(
      InteractorModule module,
      Provider<CalendarProvider> calendarProvider,
      Provider<SessionLoader.Builder> sessionLoaderBuilder,
      Provider<HelpMessages> helpMessages,
      Provider<SessionSaver.Builder> sessionSaverBuilder) {
    return new AcknowledgeHelpTipFactoryProvider(
        module, calendarProvider, sessionLoaderBuilder, helpMessages, sessionSaverBuilder);
  }
}
