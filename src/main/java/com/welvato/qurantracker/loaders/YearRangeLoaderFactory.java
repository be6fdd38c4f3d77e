/*
 * Supplies YearRangeLoader.YearRangeLoaderCreator instances by taking a CalendarProvider and a
 * QuranDatabase from their providers and passing them to LoaderModule.yearRangeCreator. get() only
 * forwards to provide(), and because the module method constructs a new creator on each call,
 * every request returns a fresh creator.
 */
package com.welvato.qurantracker.loaders;

import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.prefs.QuranDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YearRangeLoaderFactory implements Factory<YearRangeLoader.YearRangeLoaderCreator> {
    private final LoaderModule module;
    private final Provider<CalendarProvider> calendarProvider;
    private final Provider<QuranDatabase> databaseProvider;

    public YearRangeLoaderFactory(LoaderModule module, Provider<CalendarProvider> calendarProvider, Provider<QuranDatabase> databaseProvider) {
        this.module = module;
        this.calendarProvider = calendarProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public YearRangeLoader.YearRangeLoaderCreator get() {
        return provide();
    }

    public YearRangeLoader.YearRangeLoaderCreator provide() {
        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message, so callers never receive null.
        return Preconditions.checkNotNull(this.module.yearRangeCreator(this.calendarProvider.get(), this.databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<YearRangeLoader.YearRangeLoaderCreator> create(LoaderModule module, Provider<CalendarProvider> calendarProvider, Provider<QuranDatabase> databaseProvider) {
        return new YearRangeLoaderFactory(module, calendarProvider, databaseProvider);
    }
}
