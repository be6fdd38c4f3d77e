/*
 * Module object for the dependency graph. getCalendarProvider returns the CalendarProvider given
 * at construction, while provideClearedCalendar and provideIntentResolver build a new object on
 * every call.
 */
package com.welvato.qurantracker.di;

import android.content.Context;

public class ApiService {

    private final CalendarProvider calendarProvider;

    public ApiService(CalendarProvider calendarProvider) {
        this.calendarProvider = calendarProvider;
    }

    public ClearedCalendarProvider provideClearedCalendar() {
        return new ClearedCalendarProvider();
    }

    public IntentResolver provideIntentResolver(Context context) {
        return new IntentResolver(context);
    }

    public CalendarProvider getCalendarProvider() {
        return calendarProvider;
    }
}
