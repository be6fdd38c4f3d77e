/*
 * Decides at month granularity whether a target's date lies before today. It builds two calendars
 * from the provider, moves one to the target's year, month index and day, and asks MonthComparator
 * to compare them; get() returns the same Boolean.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.comparators.MonthComparator;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.model.Target;
import java.util.Calendar;

public class MonthlyPastTargetCheck implements TargetFilter {
    private final MonthComparator comparator;
    private final CalendarProvider calendarProvider;
    private final Target target;

    MonthlyPastTargetCheck(MonthComparator comparator, CalendarProvider calendarProvider, Target target) {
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
        // taskDate keeps the provider's time of day; only the year, the zero-based month index and
        // the day are replaced.
        taskDate.set(target.year(), target.monthIndex(), target.day());

        // Only a positive month comparison of today against the target date counts as past; zero
        // or a negative result gives false.
        return comparator.compareMonths(today, taskDate) > 0;
    }

}
