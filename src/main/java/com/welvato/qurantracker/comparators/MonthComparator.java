/*
 * Orders calendars by year and month only, so any two dates in the same month compare as equal.
 * The year comparator decides first, and MONTH values from 0 to 11 are compared only when the
 * years match.
 */
package com.welvato.qurantracker.comparators;

import java.util.Calendar;
import java.util.Comparator;

public class MonthComparator implements Comparator<Calendar> {
  private YearComparator yearComparator;

  public MonthComparator(YearComparator yearComparator) {
    this.yearComparator = yearComparator;
  }

  public int compareMonths(Calendar lhs, Calendar rhs) {
    int compare = yearComparator.compareYears(lhs, rhs);
    if (compare == 0) {
      int lhsMonth = lhs.get(Calendar.MONTH);
      int rhsMonth = rhs.get(Calendar.MONTH);
      compare = lhsMonth < rhsMonth ? -1 : (lhsMonth > rhsMonth ? 1 : 0);
    }

    return compare;
  }

  @Override
  public int compare(Calendar lhs, Calendar rhs) {
    return compareMonths(lhs, rhs);
  }
}
