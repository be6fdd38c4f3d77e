/*
 * Declares the Dagger bindings for the help tip code: HelpMessages over Android resources, plus
 * the two factories that create GetHelpTip and AcknowledgeHelpTip instances. Each method builds a
 * new object from its injected arguments and keeps no state. The FactoryProvider classes call
 * these methods and null-check what they return.
 */
package com.welvato.qurantracker.helptip;

import android.content.res.Resources;

import com.welvato.android.common.helpers.ResourceReader;
import com.welvato.android.common.helpers.ResourceStrings;
import com.welvato.qurantracker.comparators.DayComparator;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.logout.SessionSaver;
import com.welvato.qurantracker.prefs.QuranDatabase;

import dagger.Module;
import dagger.Provides;

@Module
public class InteractorModule {

    /**
     * The HelpMessages from here is also an argument to both factory methods, so built-in tip
     * counts and indices come from the same string array.
     */
    @Provides
    HelpMessages provideHelpMessages(Resources resources) {

        return new HelpMessages(resources);
    }

    /**
     * Both factories take a SessionLoader.Builder rather than a loader, so each interactor they
     * create builds its own loader.
     */
    @Provides
    GetHelpTip.Factory provideGetHelpTipFactory(DayComparator dayComparator,
                                                CalendarProvider calendarProvider,
                                                SessionLoader.Builder sessionLoaderBuilder,
                                                HelpMessages helpMessages,
                                                ResourceReader resourceReader,
                                                ResourceStrings resourceStrings,
                                                SessionSaver.Builder sessionSaverBuilder,
                                                QuranDatabase quranDatabase) {

        return new GetHelpTip.Factory(dayComparator, calendarProvider,
                sessionLoaderBuilder, helpMessages, resourceReader,
                resourceStrings, sessionSaverBuilder, quranDatabase);
    }

    @Provides
    AcknowledgeHelpTip.Factory provideAcknowledgeHelpTipFactory(CalendarProvider calendarProvider,
                                                                SessionLoader.Builder sessionLoaderBuilder,
                                                                HelpMessages helpMessages,
                                                                SessionSaver.Builder sessionSaverBuilder) {

        return new AcknowledgeHelpTip.Factory(calendarProvider, sessionLoaderBuilder,
                helpMessages, sessionSaverBuilder);
    }
}
