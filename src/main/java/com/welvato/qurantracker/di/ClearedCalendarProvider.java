package com.welvato.qurantracker.di;

import java.util.Calendar;

/**
 * Calendar provider returning a cleared calendar
 * with first day of week set to MONDAY and minimal days in first week set to 7
 */
public class ClearedCalendarProvider extends CalendarProvider {

    /**
     * clear() leaves every field unset, so the calendar reads as the epoch. The Monday/7-day week
     * settings set by super survive the clear.
     */
    @Override
    public Calendar createCalendar() {
        Calendar calendar = super.createCalendar();
        calendar.clear();
        return calendar;
    }

    @Override
    public Calendar get() {
        return createCalendar();
    }

}
