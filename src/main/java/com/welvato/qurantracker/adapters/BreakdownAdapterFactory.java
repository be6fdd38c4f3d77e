/*
 * Builds the pager adapter for a target period and turns the stored ordinal, a day of the year,
 * into the anchor that period needs. Daily takes no anchor, weekly takes a day of week and monthly
 * takes a day of month. The formatter and calendar provider pass straight through to the adapter
 * it builds.
 */
package com.welvato.qurantracker.adapters;

import com.welvato.qurantracker.formatting.DateLabelFormatter;
import com.welvato.qurantracker.model.TargetPeriod;

import java.util.Calendar;

import javax.inject.Provider;

public class BreakdownAdapterFactory {
  private final DateLabelFormatter formatter;
  private final Provider<Calendar> calendarProvider;

  BreakdownAdapterFactory(DateLabelFormatter formatter, Provider<Calendar> calendarProvider) {
    this.formatter = formatter;
    this.calendarProvider = calendarProvider;
  }

  /**
   * Resolves dayOfYear within year to a Calendar weekday constant, such as Calendar.SUNDAY, using
   * a calendar drawn from the provider.
   */
  private int getDayOfWeek(int year, int dayOfYear) {
    Calendar calendar = calendarProvider.get();
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.DAY_OF_YEAR, dayOfYear);
    return calendar.get(Calendar.DAY_OF_WEEK);
  }

  /**
   * Resolves the ordinal the same way but yields the day of month, so ordinal 32 gives 1, since
   * day 32 of any year is February 1.
   */
  private int getDayOfMonth(int year, int dayOfYear) {
    Calendar calendar = calendarProvider.get();
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.DAY_OF_YEAR, dayOfYear);
    return calendar.get(Calendar.DAY_OF_MONTH);
  }

  public PeriodPagerAdapter createAdapter(
      TargetPeriod period, android.support.v4.app.FragmentManager fragmentManager, int year, int ordinal) {
    PeriodPagerAdapter adapter;
    switch (period) {
      case DAILY:
        adapter = new DailyPagerAdapter(fragmentManager, year, formatter, calendarProvider);
        break;
      case WEEKLY:
        int dayOfWeek = getDayOfWeek(year, ordinal);
        adapter =
            new WeeklyBreakdownAdapter(
                fragmentManager, year, dayOfWeek, formatter, calendarProvider);
        break;
      case MONTHLY:
        int dayOfMonth = getDayOfMonth(year, ordinal);
        adapter =
            new MonthlyBreakdownAdapter(
                fragmentManager, year, dayOfMonth, formatter, calendarProvider);
        break;
      // Reached for any TargetPeriod constant that has no case above.
      default:
        throw new RuntimeException("Unknown TargetsBreakdownPreference: " + period.name());
    }
    return adapter;
  }
}
