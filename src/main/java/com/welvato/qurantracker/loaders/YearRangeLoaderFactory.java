package com.welvato.qurantracker.loaders;

import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.prefs.QuranDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies YearRangeLoader.YearRangeLoaderCreator through LoaderModule.yearRangeCreator. Each
 * get() reads both providers again and receives a new creator.
 */
public final class YearRangeLoaderFactory implements Factory<YearRangeLoader.YearRangeLoaderCreator> {
    private final LoaderModule module;
    private final Provider<CalendarProvider> settingsProvider;
    private final Provider<QuranDatabase> trackerProvider;

    public YearRangeLoaderFactory(LoaderModule module, Provider<CalendarProvider> settingsProvider, Provider<QuranDatabase> trackerProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public YearRangeLoader.YearRangeLoaderCreator get() {
        return provide();
    }

    public YearRangeLoader.YearRangeLoaderCreator provide() {
        // A null from the module throws NullPointerException with this message and is never
        // returned.
        return Preconditions.checkNotNull(this.module.yearRangeCreator(this.settingsProvider.get(), this.trackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<YearRangeLoader.YearRangeLoaderCreator> create(LoaderModule module, Provider<CalendarProvider> settingsProvider, Provider<QuranDatabase> trackerProvider) {
        return new YearRangeLoaderFactory(module, settingsProvider, trackerProvider);
    }
}
