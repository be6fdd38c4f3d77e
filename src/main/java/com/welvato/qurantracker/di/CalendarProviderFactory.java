package com.welvato.qurantracker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Always hands out the provider given to ApiService, never a new one.
 */
public final class CalendarProviderFactory implements Factory<CalendarProvider> {

    private final ApiService appModule;

    @Override
    public CalendarProvider get() {
        return provideCalendarProvider();
    }

    public static Factory<CalendarProvider> create(ApiService module) {
        return new CalendarProviderFactory(module);
    }

    /**
     * Throws NullPointerException with this message if ApiService was built with a null provider.
     */
    public CalendarProvider provideCalendarProvider() {
        return Preconditions.checkNotNull(
            appModule.getCalendarProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public CalendarProviderFactory(ApiService module) {
        this.appModule = module;
    }
}
