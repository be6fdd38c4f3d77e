/*
 * Maps each day of one year to a pager page, where position equals day-of-year minus one, so the
 * page count is 365 or 366. Every conversion takes a Calendar from the inherited provider, sets
 * the year and day-of-year, and reads the month and day-of-month back. positionOfDate runs the
 * mapping the other way. createFragment gives each page both its own date and the date of the day
 * before it.
 */
package com.welvato.qurantracker.adapters;

import android.support.v4.app.FragmentManager;

import com.welvato.qurantracker.fragments.MyTargetsFragment;
import com.welvato.qurantracker.formatting.DateLabelFormatter;
import com.welvato.qurantracker.model.TargetPeriod;

import java.util.Calendar;

import javax.inject.Provider;

public class DailyPagerAdapter extends PeriodPagerAdapter {

    private final DateLabelFormatter labelFormatter;

    DailyPagerAdapter(
            FragmentManager fm,
            int year,
            DateLabelFormatter labelFormatter,
            Provider<Calendar> calendarProvider) {

        super(fm, calendarProvider, year);

        this.labelFormatter = labelFormatter;
    }

    @Override
    public int positionOfDate(int year, int month, int dayOfMonth) {

        // Other years have no page here, so addItems and replaceItem ignore them.
        if(year != getYear()) {

            return -1;
        }

        Calendar calendar = getCalendarProvider().get();
        // Example: month index 2, day 1 (March 1) is day-of-year 61 in a leap year, giving
        // position 60. In other years it is day 60, giving position 59.
        calendar.set(getYear(), month, dayOfMonth);

        return calendar.get(Calendar.DAY_OF_YEAR) - 1;
    }

    @Override
    public int getCount() {

        Calendar calendar = getCalendarProvider().get();
        // getActualMaximum for the chosen year yields 366 in leap years and 365 otherwise.
        calendar.set(Calendar.YEAR, getYear());

        return calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Positions are zero-based while day-of-year starts at 1, hence position + 1 here and in
        // the other per-position methods.
        return labelFormatter.formatDayOfYear(getYear(), position + 1);
    }

    @Override
    public int getMonth(int position) {

        Calendar calendar = getCalendarProvider().get();
        calendar.set(Calendar.YEAR, getYear());
        // Example: position 0 sets day-of-year 1, so getMonth returns 0 and getDayOfMonth returns
        // 1.
        calendar.set(Calendar.DAY_OF_YEAR, position + 1);

        return calendar.get(Calendar.MONTH);
    }

    @Override
    public int getDayOfMonth(int position) {

        Calendar calendar = getCalendarProvider().get();
        calendar.set(Calendar.YEAR, getYear());
        calendar.set(Calendar.DAY_OF_YEAR, position + 1);

        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public TargetPeriod getPeriod() {

        return TargetPeriod.DAILY;
    }

    @Override
    public int getOrdinal(int position) {

        // The ordinal is the one-based day of the year.
        return position + 1;
    }

    @Override
    public String getTitle(int position) {

        return labelFormatter.formatFullDayOfYear(getYear(), position + 1);
    }

    @Override
    protected MyTargetsFragment createFragment(int position) {
        Calendar calendar = getCalendarProvider().get();
        calendar.set(Calendar.YEAR, getYear());
        calendar.set(Calendar.DAY_OF_YEAR, position + 1);

        // Cloning keeps calendar unchanged while calendarPrevious moves back one day. For position
        // 0, Calendar.add rolls calendarPrevious into December 31 of the prior year.
        Calendar calendarPrevious = (Calendar) calendar.clone();
        calendarPrevious.add(Calendar.DAY_OF_YEAR, -1);

        return MyTargetsFragment.newInstance(
                getPeriod(),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                calendarPrevious.get(Calendar.YEAR),
                calendarPrevious.get(Calendar.MONTH),
                calendarPrevious.get(Calendar.DAY_OF_MONTH));
    }
}
