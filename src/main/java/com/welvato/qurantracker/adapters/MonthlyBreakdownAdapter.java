/*
 * Pages through the months of one year, one page per month, and pins each page to the same day of
 * month, clamped to that month's length. Positions equal Calendar.MONTH values, so positionOfDate,
 * getMonth and getPageTitle map directly. getOrdinal and createFragment derive the day of the
 * year, or the matching date a month earlier, from a calendar drawn from the inherited provider.
 */
package com.welvato.qurantracker.adapters;

import com.welvato.qurantracker.formatting.DateLabelFormatter;
import com.welvato.qurantracker.fragments.MyTargetsFragment;
import com.welvato.qurantracker.model.TargetPeriod;

import java.util.Calendar;

import javax.inject.Provider;

public class MonthlyBreakdownAdapter extends PeriodPagerAdapter {
  /**
   * Anchor day from 1 to 31, which may exceed a short month's length; hence the clamping below.
   */
  private final int dayOfMonth;
  private final DateLabelFormatter formatter;

  MonthlyBreakdownAdapter(
      android.support.v4.app.FragmentManager fragmentManager,
      int year,
      int dayOfMonth,
      DateLabelFormatter formatter,
      Provider<Calendar> calendarProvider) {
    super(fragmentManager, calendarProvider, year);
    this.formatter = formatter;
    this.dayOfMonth = dayOfMonth;
  }

  @Override
  public int positionOfDate(int year, int month, int dayOfMonth) {
    // Dates outside the adapter's year get -1; otherwise the month index is the position and the
    // day is ignored.
    if (year != getYear()) {
      return -1;
    }

    return month;
  }

  @Override
  public int getCount() {
    Calendar calendar = getCalendarProvider().get();
    calendar.set(Calendar.YEAR, getYear());
    // For the Gregorian calendar the maximum MONTH is 11, which gives 12 pages.
    return calendar.getActualMaximum(Calendar.MONTH) + 1;
  }

  @Override
  public CharSequence getPageTitle(int pos) {
    return formatter.getMonthName(pos);
  }

  @Override
  public int getMonth(int pos) {
    return pos;
  }

  @Override
  public int getDayOfMonth(int pos) {
    Calendar calendar = getCalendarProvider().get();
    calendar.set(Calendar.YEAR, getYear());
    calendar.set(Calendar.MONTH, pos);
    // For example, a dayOfMonth of 31 at position 1 in a non-leap year yields 28.
    return Math.min(dayOfMonth, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
  }

  public TargetPeriod getPreference() {
    return TargetPeriod.MONTHLY;
  }

  @Override
  public int getOrdinal(int pos) {
    Calendar calendar = getCalendarProvider().get();
    calendar.set(Calendar.YEAR, getYear());
    calendar.set(Calendar.MONTH, pos);
    calendar.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
    return calendar.get(Calendar.DAY_OF_YEAR);
  }

  @Override
  public String getTitle(int pos) {
    return formatter.formatMonthYear(getYear(), pos);
  }

  @Override
  protected MyTargetsFragment createFragment(int pos) {
    Calendar calendar = getCalendarProvider().get();
    int day = getDayOfMonth(pos);
    calendar.set(getYear(), pos, day);
    // Adding -1 month to a clone turns January into December of the previous year and clamps the
    // day again, so March 31 pairs with February 28 or 29.
    Calendar lastMonth = (Calendar) calendar.clone();
    lastMonth.add(Calendar.MONTH, -1);
    return MyTargetsFragment.newInstance(
        getPreference(),
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH),
        lastMonth.get(Calendar.YEAR),
        lastMonth.get(Calendar.MONTH),
        lastMonth.get(Calendar.DAY_OF_MONTH));
  }
}
