/*
 * Supplies SortedBreakdownGoals.Creator instances by taking a ClearedCalendarProvider, a
 * SortedTargets.Creator and a QuranDatabase from their providers and passing them, in that order,
 * to TrackerModule.createGoals. get() only forwards to provide(), so each request repeats the
 * three provider lookups and the module call, with no caching.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.di.ClearedCalendarProvider;
import com.welvato.qurantracker.prefs.QuranDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerSummaryFactory implements Factory<SortedBreakdownGoals.Creator> {
    private final TrackerModule module;
    private final Provider<ClearedCalendarProvider> settingsProvider;
    private final Provider<SortedTargets.Creator> summaryProvider;
    private final Provider<QuranDatabase> trackerProvider;

    public TrackerSummaryFactory(TrackerModule module, Provider<ClearedCalendarProvider> settingsProvider, Provider<SortedTargets.Creator> summaryProvider, Provider<QuranDatabase> trackerProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.summaryProvider = summaryProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public SortedBreakdownGoals.Creator get() {
        return provide();
    }

    public SortedBreakdownGoals.Creator provide() {
        // The argument order must match createGoals: settings, then summary creator, then tracker
        // database. checkNotNull throws a NullPointerException with this message if the result is
        // null, so callers never receive null.
        return Preconditions.checkNotNull(this.module.createGoals(this.settingsProvider.get(), this.summaryProvider.get(), this.trackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SortedBreakdownGoals.Creator> create(TrackerModule module, Provider<ClearedCalendarProvider> settingsProvider, Provider<SortedTargets.Creator> summaryProvider, Provider<QuranDatabase> trackerProvider) {
        return new TrackerSummaryFactory(module, settingsProvider, summaryProvider, trackerProvider);
    }
}
