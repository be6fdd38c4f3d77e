/*
 * Maps a TargetPeriod to the past-target check for that breakdown: DAILY uses the day comparator,
 * WEEKLY the week comparator and MONTHLY the month comparator. The comparators and the calendar
 * provider are injected once and shared by every check it creates. Only the target varies per
 * call, so a fresh TargetFilter is built on each select.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.comparators.DayComparator;
import com.welvato.qurantracker.comparators.MonthComparator;
import com.welvato.qurantracker.comparators.WeekComparator;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetPeriod;

public class BreakdownSelector {
    private final DayComparator dayComparator;
    private final MonthComparator monthComparator;
    private final WeekComparator weekComparator;
    private final CalendarProvider calendarProvider;

    public BreakdownSelector(DayComparator dayComparator,
                             MonthComparator monthComparator,
                             WeekComparator weekComparator,
                             CalendarProvider calendarProvider) {
        this.dayComparator = dayComparator;
        this.monthComparator = monthComparator;
        this.weekComparator = weekComparator;
        this.calendarProvider = calendarProvider;
    }

    /**
     * Returns an instance of the appropriate logic for calculating dates based on the user's
     * 'targets breakdown' preference.
     */
    public TargetFilter select(TargetPeriod preference, Target target) {
        TargetFilter utils;
        switch (preference) {
            case DAILY : {
                // Each branch builds a new check bound to this target and nothing is cached, so
                // two calls with the same target give distinct objects.
                utils = new DailyPastTargetCheck(dayComparator, calendarProvider, target);
                break;
            }
            case WEEKLY : {
                utils = new WeeklyPastTargetCheck(weekComparator, calendarProvider, target);
                break;
            }
            case MONTHLY : {
                utils = new MonthlyPastTargetCheck(monthComparator, calendarProvider, target);
                break;
            }
            default : {
                // Any constant not listed above reaches here and fails with an unchecked exception
                // that names it. A null preference fails earlier, at the switch, with a
                // NullPointerException.
                throw new RuntimeException("Unknown TargetsBreakdownPreference: " + preference.name());
            }
        }
        return utils;
    }
}
