/*
 * Decides at day granularity whether a target's date lies before today. It builds two calendars
 * from the provider, moves one to the target's year, month index and day, and asks DayComparator
 * to compare them; get() returns the same Boolean.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.comparators.DayComparator;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.model.Target;
import java.util.Calendar;

public class DailyPastTargetCheck implements TargetFilter {

    private final DayComparator comparator;
    private final CalendarProvider calendarProvider;
    private final Target target;

    DailyPastTargetCheck(DayComparator comparator, CalendarProvider calendarProvider, Target target) {
        this.comparator = comparator;
        this.calendarProvider = calendarProvider;
        this.target = target;
    }


    @Override
    public Object get() {
        return isPast();
    }

    @Override
    public Boolean isPast() {
        Calendar today = calendarProvider.createCalendar();
        Calendar taskDate = calendarProvider.createCalendar();
        // set replaces only the year, month and day, so the time of day stays as createCalendar
        // gave it. The month index is zero-based, as Calendar expects.
        taskDate.set(target.year(), target.monthIndex(), target.day());

        // Only a positive result for today against the target date counts as past; zero or a
        // negative result gives false.
        return comparator.compareDays(today, taskDate) > 0;
    }

}
