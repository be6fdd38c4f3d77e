/*
 * Supplies calendars set to the current time in the default time zone and locale, with weeks
 * starting on Monday; get() builds a new one on each call.
 */
package com.welvato.qurantracker.di;

import java.util.Calendar;

import javax.inject.Provider;

public class CalendarProvider implements Provider<Calendar> {

    public Calendar createCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // Week 1 must have all seven of its days in the new year, so days before the year's first
        // Monday count as the prior year's last week.
        calendar.setMinimalDaysInFirstWeek(7);
        return calendar;
    }

    @Override
    public Calendar get() {
        return createCalendar();
    }

}
