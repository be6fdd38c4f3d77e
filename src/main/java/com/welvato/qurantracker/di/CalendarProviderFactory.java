package com.welvato.qurantracker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Always hands out the provider given to AppModule, never a new one.
 */
public final class CalendarProviderFactory implements Factory<CalendarProvider> {

    private final AppModule appModule;

    @Override
    public CalendarProvider get() {
        return provideCalendarProvider();
    }

    public static Factory<CalendarProvider> create(AppModule module) {
        return new CalendarProviderFactory(module);
    }

    /**
     * Throws NullPointerException with this message if AppModule was built with a null provider.
     */
    public CalendarProvider provideCalendarProvider() {
        return Preconditions.checkNotNull(
            appModule.getCalendarProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public CalendarProviderFactory(AppModule module) {
        this.appModule = module;
    }
}
