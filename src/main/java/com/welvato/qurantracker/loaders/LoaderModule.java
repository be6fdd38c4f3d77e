/*
 * Builds the two loader creators, each from the same CalendarProvider and QuranDatabase. Every
 * call returns a new creator, and each creator then builds one loader for every Context passed to
 * its create method.
 */
package com.welvato.qurantracker.loaders;

import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.prefs.QuranDatabase;

import dagger.Module;
import dagger.Provides;

@Module
public class LoaderModule {
    @Provides
    RecentBreakdownLoader.LoaderCreator recentBreakdownCreator(CalendarProvider calendarProvider, QuranDatabase database) {
        return new RecentBreakdownLoader.LoaderCreator(calendarProvider, database);
    }

    @Provides
    YearRangeLoader.YearRangeLoaderCreator yearRangeCreator(CalendarProvider calendarProvider, QuranDatabase database) {
        return new YearRangeLoader.YearRangeLoaderCreator(calendarProvider, database);
    }

}
