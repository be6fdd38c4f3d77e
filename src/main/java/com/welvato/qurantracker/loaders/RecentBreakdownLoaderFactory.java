package com.welvato.qurantracker.loaders;

import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.prefs.QuranDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RecentBreakdownLoader.LoaderCreator through LoaderModule.recentBreakdownCreator. Each
 * get() reads both providers again and receives a new creator.
 */
public final class RecentBreakdownLoaderFactory implements Factory<RecentBreakdownLoader.LoaderCreator> {
    private final LoaderModule module;
    private final Provider<CalendarProvider> settingsProvider;
    private final Provider<QuranDatabase> trackerProvider;

    public RecentBreakdownLoaderFactory(LoaderModule module, Provider<CalendarProvider> settingsProvider, Provider<QuranDatabase> trackerProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public RecentBreakdownLoader.LoaderCreator get() {
        return provide();
    }

    public RecentBreakdownLoader.LoaderCreator provide() {
        // A null from the module throws NullPointerException with this message and is never
        // returned.
        return Preconditions.checkNotNull(this.module.recentBreakdownCreator(this.settingsProvider.get(), this.trackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecentBreakdownLoader.LoaderCreator> create(LoaderModule module, Provider<CalendarProvider> settingsProvider, Provider<QuranDatabase> trackerProvider) {
        return new RecentBreakdownLoaderFactory(module, settingsProvider, trackerProvider);
    }
}
