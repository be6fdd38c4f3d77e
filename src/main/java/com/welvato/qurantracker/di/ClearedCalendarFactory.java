/*
 * Factory that wraps ApiService. Each get() goes through provideClearedCalendar, which asks the
 * module for a new ClearedCalendarProvider and throws NullPointerException with the given message
 * if the module returns null.
 */
package com.welvato.qurantracker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() yields a fresh ClearedCalendarProvider through ApiService.
 */
public final class ClearedCalendarFactory implements Factory<ClearedCalendarProvider> {

    private final ApiService appModule;

    @Override
    public ClearedCalendarProvider get() {
        return provideClearedCalendar();
    }

    public static Factory<ClearedCalendarProvider> create(ApiService module) {
        return new ClearedCalendarFactory(module);
    }

    public ClearedCalendarProvider provideClearedCalendar() {
        return Preconditions.checkNotNull(
            appModule.provideClearedCalendar(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The module is only stored here and is not called until get(), so building the factory
     * creates no provider.
     */
    public ClearedCalendarFactory(ApiService module) {
        this.appModule = module;
    }
}
