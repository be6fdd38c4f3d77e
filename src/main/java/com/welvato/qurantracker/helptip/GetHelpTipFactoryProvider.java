/*
 * Binds GetHelpTip.Factory into the Dagger graph. On each get() it reads all eight injected
 * providers and hands their values to InteractorModule.provideGetHelpTipFactory in that method's
 * parameter order. No value is kept between calls, so every get() asks each provider again and
 * returns whatever the module builds.
 */
package com.welvato.qurantracker.helptip;

import com.welvato.android.common.helpers.ResourceReader;
import com.welvato.android.common.helpers.ResourceStrings;
import com.welvato.qurantracker.comparators.DayComparator;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.logout.SessionSaver;
import com.welvato.qurantracker.prefs.QuranDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A Dagger factory that delegates to InteractorModule.provideGetHelpTipFactory using eight injected
 * providers.
 */
public final class GetHelpTipFactoryProvider implements Factory<GetHelpTip.Factory> {

  private final InteractorModule module;
  private final Provider<DayComparator> dayComparator;
  private final Provider<CalendarProvider> calendarProvider;
  private final Provider<SessionLoader.Builder> sessionLoaderBuilder;
  private final Provider<HelpMessages> helpMessages;
  private final Provider<ResourceReader> resourceReader;
  private final Provider<ResourceStrings> resourceStrings;
  private final Provider<SessionSaver.Builder> sessionSaverBuilder;
  private final Provider<QuranDatabase> quranDatabase;

  /**
   * Stores the module and the providers without reading them; nothing is resolved until get()
   * runs.
   */
  public GetHelpTipFactoryProvider(
    InteractorModule module,
    Provider<DayComparator> dayComparator,
    Provider<CalendarProvider> calendarProvider,
    Provider<SessionLoader.Builder> sessionLoaderBuilder,
    Provider<HelpMessages> helpMessages,
    Provider<ResourceReader> resourceReader,
    Provider<ResourceStrings> resourceStrings,
    Provider<SessionSaver.Builder> sessionSaverBuilder,
    Provider<QuranDatabase> quranDatabase) {
    this.module = module;
    this.dayComparator = dayComparator;
    this.calendarProvider = calendarProvider;
    this.sessionLoaderBuilder = sessionLoaderBuilder;
    this.helpMessages = helpMessages;
    this.resourceReader = resourceReader;
    this.resourceStrings = resourceStrings;
    this.sessionSaverBuilder = sessionSaverBuilder;
    this.quranDatabase = quranDatabase;
  }

  @Override
  public GetHelpTip.Factory get() {
    // Arguments are passed by position in the module method's parameter order. checkNotNull throws
    // a NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideGetHelpTipFactory(
            dayComparator.get(),
            calendarProvider.get(),
            sessionLoaderBuilder.get(),
            helpMessages.get(),
            resourceReader.get(),
            resourceStrings.get(),
            sessionSaverBuilder.get(),
            quranDatabase.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut equal to the constructor, taking the same nine arguments in the same order.
   */
  public static Factory<GetHelpTip.Factory> create(
      InteractorModule module,
      Provider<DayComparator> dayComparator,
      Provider<CalendarProvider> calendarProvider,
      Provider<SessionLoader.Builder> sessionLoaderBuilder,
      Provider<HelpMessages> helpMessages,
      Provider<ResourceReader> resourceReader,
      Provider<ResourceStrings> resourceStrings,
      Provider<SessionSaver.Builder> sessionSaverBuilder,
      Provider<QuranDatabase> quranDatabase) {
    return new GetHelpTipFactoryProvider(
        module,
        dayComparator,
        calendarProvider,
        sessionLoaderBuilder,
        helpMessages,
        resourceReader,
        resourceStrings,
        sessionSaverBuilder,
        quranDatabase);
  }
}
