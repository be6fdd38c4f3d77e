/*
 * Turns year, month, day, day-of-year and week-of-year numbers into display strings. Each public
 * method takes a fresh Calendar from the calendar provider, sets the fields it needs, and formats
 * the resulting time with a SimpleDateFormat pattern. Week labels also use the number formatter
 * and string resources. formatWeekRangeForDate works out the week and its year from a date, then
 * hands off to formatWeekRange.
 */
package com.welvato.qurantracker.formatting;

import android.content.res.Resources;

import com.welvato.qurantracker.R;
import com.welvato.qurantracker.di.ClearedCalendarProvider;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Builds the date and week labels shown in the app.
 */
public class DateLabelFormatter {
    private final ClearedCalendarProvider calendarProvider;
    private final NumberFormatter numberFormatter;
    private final Resources resources;

    public DateLabelFormatter(ClearedCalendarProvider calendarProvider, NumberFormatter numberFormatter, Resources resources) {
        this.calendarProvider = calendarProvider;
        this.numberFormatter = numberFormatter;
        this.resources = resources;
    }

    /**
     * Every pattern helper builds a new SimpleDateFormat on each call, so no instance is shared
     * between calls or threads. Each one uses the default locale and time zone.
     */
    private DateFormat monthNameFormat() {
        return new SimpleDateFormat("MMMM");
    }

    private DateFormat monthYearFormat() {
        return new SimpleDateFormat("MMMM yyyy");
    }

    private DateFormat weekdayFormat() {
        return new SimpleDateFormat("EEE d MMM");
    }

    private DateFormat fullDateFormat() {
        return new SimpleDateFormat("d MMMM yyyy");
    }

    private DateFormat shortDateFormat() {
        return new SimpleDateFormat("d MMM");
    }

    /**
     * Month is a zero-based Calendar value, so 0 gives January. Only MONTH is set, and every other
     * field keeps whatever createCalendar returned.
     */
    public String getMonthName(int month) {
        Calendar calendar = calendarProvider.createCalendar();
        calendar.set(Calendar.MONTH, month);
        return monthNameFormat().format(calendar.getTime());
    }

    public String formatMonthYear(int year, int month) {
        Calendar calendar = calendarProvider.createCalendar();
        // Day is pinned to 1, so the label depends only on the year and the zero-based month.
        calendar.set(year, month, 1);
        return monthYearFormat().format(calendar.getTime());
    }

    public String formatDate(int year, int month, int day) {
        Calendar calendar = calendarProvider.createCalendar();
        calendar.set(year, month, day);
        return fullDateFormat().format(calendar.getTime());
    }

    /**
     * dayOfYear is one-based. For example, year 2024 with day 60 resolves to 29 February and, in
     * an English locale, formats as "Thu 29 Feb".
     */
    public String formatDayOfYear(int year, int dayOfYear) {
        Calendar calendar = calendarProvider.createCalendar();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_YEAR, dayOfYear);
        return weekdayFormat().format(calendar.getTime());
    }

    public String formatWeekRangeForDate(int year, int month, int day) {
        Calendar calendar = calendarProvider.createCalendar();
        calendar.set(year, month, day);
        // Week numbering follows the calendar's first-day-of-week and minimal-days settings. With
        // Monday-first weeks of at least four days, 1 January 2021 is in week 53, so the check
        // below makes weekYear 2020.
        int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
        // An early-January date can still be in the last week of the year before, and a
        // late-December one already in week 1 of the next year.
        int weekYear = month == Calendar.JANUARY && weekOfYear >= 50 ? year - 1
                : month == Calendar.DECEMBER && weekOfYear == 1 ? year + 1 : year;
        return formatWeekRange(weekYear, weekOfYear);
    }

    public String formatFullDayOfYear(int year, int dayOfYear) {
        Calendar calendar = calendarProvider.createCalendar();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_YEAR, dayOfYear);
        return fullDateFormat().format(calendar.getTime());
    }

    public String formatWeekRange(int year, int weekOfYear) {
        // Localised week number, the first of the three arguments of the long label.
        String week = numberFormatter.formatInteger(weekOfYear);

        Calendar calendar = calendarProvider.createCalendar();
        // The week range starts on Monday.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        // YEAR, WEEK_OF_YEAR and DAY_OF_WEEK are all set before getTime, so the calendar resolves
        // to the Monday of that week. The start string is taken before adding six days, which
        // moves to the Sunday that closes the range.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.WEEK_OF_YEAR, weekOfYear);
        String start = shortDateFormat().format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        String end = shortDateFormat().format(calendar.getTime());

        // The resource format receives the week number, start and end, in that order.
        return resources.getString(R.string.lblWeekNumberLongDateFormat, week, start, end);
    }

    /**
     * Same Monday-to-Sunday range as formatWeekRange, but the resource format gets only the start
     * and end dates, with no week number.
     */
    public String formatShortWeekRange(int year, int weekOfYear) {
        Calendar calendar = calendarProvider.createCalendar();
        // The week range starts on Monday.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.WEEK_OF_YEAR, weekOfYear);
        String start = shortDateFormat().format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        String end = shortDateFormat().format(calendar.getTime());

        return resources.getString(R.string.lblWeekNumberShortDateFormat, start, end);
    }
}
