/*
 * Pages through the weeks of one year, one page per WEEK_OF_YEAR, and anchors each page at
 * firstDayOfWeek inside that week. Week numbering comes from the provider's calendar, so weeks 1
 * and 50+ can straddle a year end. positionOfDate and the getters handle those straddling weeks so
 * that positions, months and ordinals stay within the adapter's year. createFragment passes the
 * anchor date and the same weekday one week earlier to the targets fragment.
 */
package com.welvato.qurantracker.adapters;

import com.welvato.qurantracker.formatting.DateLabelFormatter;
import com.welvato.qurantracker.fragments.MyTargetsFragment;
import com.welvato.qurantracker.model.TargetPeriod;

import java.util.Calendar;

import javax.inject.Provider;

public class WeeklyBreakdownAdapter extends PeriodPagerAdapter {
  /**
   * A Calendar.DAY_OF_WEEK constant such as Calendar.MONDAY, which the factory derives from the
   * stored ordinal.
   */
  private final int firstDayOfWeek;
  private final DateLabelFormatter formatter;

  WeeklyBreakdownAdapter(
      android.support.v4.app.FragmentManager fragmentManager,
      int year,
      int firstDayOfWeek,
      DateLabelFormatter formatter,
      Provider<Calendar> calendarProvider) {
    super(fragmentManager, calendarProvider, year);
    this.formatter = formatter;
    this.firstDayOfWeek = firstDayOfWeek;
  }

  @Override
  public int positionOfDate(int year, int month, int dayOfMonth) {
    Calendar calendar = getCalendarProvider().get();
    calendar.set(Calendar.YEAR, getYear());
    // Used only to map a next-year date to the last page, position weeksInYear - 1.
    int weeksInYear = calendar.getActualMaximum(Calendar.WEEK_OF_YEAR);
    Calendar dateCalendar = getCalendarProvider().get();
    dateCalendar.set(year, month, dayOfMonth);
    int weekNumber = dateCalendar.get(Calendar.WEEK_OF_YEAR);
    // Dates in a neighbouring year only map to a page when their week overlaps this year.
    if (year == getYear() + 1) {
      // A January date of the next year that still counts as week 50 or later belongs to this
      // year's final week.
      if (month == Calendar.JANUARY && weekNumber >= 50) {
        return weeksInYear - 1;
      }
      return -1;
    }
    if (year > getYear() + 1) {
      return -1;
    }
    if (year == getYear() - 1) {
      // A date late in the previous year that already counts as week 1 falls on the first page.
      if (month > Calendar.JANUARY && weekNumber == 1) {
        return 0;
      }
      return -1;
    }
    if (year < getYear() - 1) {
      return -1;
    }
    // Within the year, a January date in week 50+ belongs to the previous year's last week and a
    // December date in week 1 belongs to the next year's first week, so neither has a page here.
    if (month == Calendar.JANUARY && weekNumber >= 50) {
      return -1;
    }
    if (month == Calendar.DECEMBER && weekNumber == 1) {
      return -1;
    }
    // Week 1 maps to position 0; for example, a date in week 11 gives 10.
    return weekNumber - 1;
  }

  @Override
  public int getCount() {
    Calendar calendar = getCalendarProvider().get();
    calendar.set(Calendar.YEAR, getYear());
    return calendar.getActualMaximum(Calendar.WEEK_OF_YEAR);
  }

  @Override
  public CharSequence getPageTitle(int pos) {
    return formatter.formatShortWeekRange(getYear(), pos + 1);
  }

  @Override
  public int getMonth(int pos) {
    Calendar calendar = getCalendarProvider().get();
    // With DAY_OF_WEEK and WEEK_OF_YEAR both set, the date resolves to firstDayOfWeek inside week
    // pos + 1, which may lie in the next year; as in getOrdinal, that clamps to this year's last
    // day, so the date goes with getYear().
    calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
    calendar.set(Calendar.YEAR, getYear());
    calendar.set(Calendar.WEEK_OF_YEAR, pos + 1);
    return calendar.get(Calendar.YEAR) > getYear() ? Calendar.DECEMBER : calendar.get(Calendar.MONTH);
  }

  @Override
  public int getDayOfMonth(int pos) {
    Calendar calendar = getCalendarProvider().get();
    calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
    calendar.set(Calendar.YEAR, getYear());
    calendar.set(Calendar.WEEK_OF_YEAR, pos + 1);
    // The next-year case returns 31, December's last day, which matches the DECEMBER chosen in
    // getMonth.
    return calendar.get(Calendar.YEAR) > getYear() ? 31 : calendar.get(Calendar.DAY_OF_MONTH);
  }

  public TargetPeriod getPreference() {
    return TargetPeriod.WEEKLY;
  }

  @Override
  public int getOrdinal(int pos) {
    Calendar calendar = getCalendarProvider().get();
    calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
    calendar.set(Calendar.YEAR, getYear());
    // Read before WEEK_OF_YEAR is set, so it measures the adapter's own year: 365 or 366.
    int maxOrdinal = calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
    calendar.set(Calendar.WEEK_OF_YEAR, pos + 1);
    int yearOfWeek = calendar.get(Calendar.YEAR);
    // An anchor day outside the year is clamped to 0 when it falls before the year and to the
    // year's last day when it falls after.
    if (yearOfWeek < getYear()) {
      return 0;
    } else if (yearOfWeek > getYear()) {
      return maxOrdinal;
    }
    return calendar.get(Calendar.DAY_OF_YEAR);
  }

  @Override
  public String getTitle(int pos) {
    return formatter.formatWeekRange(getYear(), pos + 1);
  }

  @Override
  protected MyTargetsFragment createFragment(int pos) {
    Calendar calendar = getCalendarProvider().get();
    calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
    calendar.set(Calendar.YEAR, getYear());
    calendar.set(Calendar.WEEK_OF_YEAR, pos + 1);
    // Subtracting a week from a clone keeps the weekday and crosses into the previous year for the
    // first page when needed.
    Calendar lastWeek = (Calendar) calendar.clone();
    lastWeek.add(Calendar.WEEK_OF_YEAR, -1);
    return MyTargetsFragment.newInstance(
        getPreference(),
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH),
        lastWeek.get(Calendar.YEAR),
        lastWeek.get(Calendar.MONTH),
        lastWeek.get(Calendar.DAY_OF_MONTH));
  }
}
