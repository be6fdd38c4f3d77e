/*
 * Dagger factory that builds a tracker from the module, passing the context taken from the
 * provider. It caches nothing, so each get() calls the module again and creates a new tracker. The
 * null check turns a null return from the module into a NullPointerException that carries the
 * given message.
 */
package com.welvato.qurantracker.analytics;

import android.content.Context;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements dagger.internal.Factory<AnalyticsTracker> {

    private final AnalyticsModule module;
    private final Provider<Context> contextProvider;

    public AnalyticsTrackerFactory(AnalyticsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AnalyticsTracker get() {
        return provideAnalyticsTracker();
    }

    /**
     * Static entry point that wraps the module and provider in a new factory without creating a
     * tracker yet.
     */
    public static dagger.internal.Factory<AnalyticsTracker> create(AnalyticsModule module, Provider<Context> contextProvider) {
        return new AnalyticsTrackerFactory(module, contextProvider);
    }

    public AnalyticsTracker provideAnalyticsTracker() {
        return dagger.internal.Preconditions
                .checkNotNull(module.createAnalyticsTracker(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
