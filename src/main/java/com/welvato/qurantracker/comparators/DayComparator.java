/*
 * Orders calendars at day granularity and ignores the time of day.
 */
package com.welvato.qurantracker.comparators;

import java.util.Calendar;
import java.util.Comparator;

public class DayComparator implements Comparator<Calendar> {
  private MonthComparator monthComparator;

  public DayComparator(MonthComparator monthComparator) {
    this.monthComparator = monthComparator;
  }

  public int compareDays(Calendar lhs, Calendar rhs) {
    int lhsDay = lhs.get(Calendar.DAY_OF_MONTH);
    int rhsDay = rhs.get(Calendar.DAY_OF_MONTH);
    int compare = monthComparator.compareMonths(lhs, rhs);
    // The month comparator settles year and month first; only on a tie are the DAY_OF_MONTH values
    // compared, returning -1, 0 or 1.
    if (compare == 0) {
      compare = lhsDay < rhsDay ? -1 : (lhsDay > rhsDay ? 1 : 0);
    }

    return compare;
  }

  @Override
  public int compare(Calendar lhs, Calendar rhs) {
    return compareDays(lhs, rhs);
  }
}
