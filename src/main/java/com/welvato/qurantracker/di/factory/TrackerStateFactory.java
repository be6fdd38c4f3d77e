/*
 * Supplies BreakdownTargetsTask.Creator instances by taking a ClearedCalendarProvider and a
 * QuranDatabase from their providers and passing them to TrackerModule.createBreakdown. get() only
 * forwards to provide(), and nothing is cached, so each request repeats both provider lookups and
 * the module call.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.di.ClearedCalendarProvider;
import com.welvato.qurantracker.prefs.QuranDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerStateFactory implements Factory<BreakdownTargetsTask.Creator> {
    private final TrackerModule module;
    private final Provider<ClearedCalendarProvider> settingsProvider;
    private final Provider<QuranDatabase> trackerProvider;

    public TrackerStateFactory(TrackerModule module, Provider<ClearedCalendarProvider> settingsProvider, Provider<QuranDatabase> trackerProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public BreakdownTargetsTask.Creator get() {
        return provide();
    }

    public BreakdownTargetsTask.Creator provide() {
        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message, so callers never receive null.
        return Preconditions.checkNotNull(this.module.createBreakdown(this.settingsProvider.get(), this.trackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BreakdownTargetsTask.Creator> create(TrackerModule module, Provider<ClearedCalendarProvider> settingsProvider, Provider<QuranDatabase> trackerProvider) {
        return new TrackerStateFactory(module, settingsProvider, trackerProvider);
    }
}
