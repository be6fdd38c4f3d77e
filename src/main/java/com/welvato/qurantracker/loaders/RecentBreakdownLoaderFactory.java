/*
 * Supplies RecentBreakdownLoader.LoaderCreator instances by taking a CalendarProvider and a
 * QuranDatabase from their providers and passing them to LoaderModule.recentBreakdownCreator.
 * get() only forwards to provide(), and because the module method constructs a new creator on each
 * call, every request returns a fresh creator.
 */
package com.welvato.qurantracker.loaders;

import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.prefs.QuranDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentBreakdownLoaderFactory implements Factory<RecentBreakdownLoader.LoaderCreator> {
    private final LoaderModule module;
    private final Provider<CalendarProvider> calendarProvider;
    private final Provider<QuranDatabase> databaseProvider;

    public RecentBreakdownLoaderFactory(LoaderModule module, Provider<CalendarProvider> calendarProvider, Provider<QuranDatabase> databaseProvider) {
        this.module = module;
        this.calendarProvider = calendarProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public RecentBreakdownLoader.LoaderCreator get() {
        return provide();
    }

    public RecentBreakdownLoader.LoaderCreator provide() {
        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message, so callers never receive null.
        return Preconditions.checkNotNull(this.module.recentBreakdownCreator(this.calendarProvider.get(), this.databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecentBreakdownLoader.LoaderCreator> create(LoaderModule module, Provider<CalendarProvider> calendarProvider, Provider<QuranDatabase> databaseProvider) {
        return new RecentBreakdownLoaderFactory(module, calendarProvider, databaseProvider);
    }
}
