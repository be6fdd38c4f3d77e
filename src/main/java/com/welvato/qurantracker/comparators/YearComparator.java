/*
 * Orders calendars by their YEAR field alone, returning -1, 0 or 1, so dates in the same year
 * compare as equal; MonthComparator builds on compareYears.
 */
package com.welvato.qurantracker.comparators;

import java.util.Calendar;
import java.util.Comparator;

public class YearComparator implements Comparator<Calendar> {
  public int compareYears(Calendar lhs, Calendar rhs) {
    int lhsYear = lhs.get(Calendar.YEAR);
    int rhsYear = rhs.get(Calendar.YEAR);
    if (lhsYear < rhsYear) {
      return -1;
    } else if (lhsYear > rhsYear) {
      return 1;
    } else {
      return 0;
    }
  }

  @Override
  public int compare(Calendar lhs, Calendar rhs) {
    return compareYears(lhs, rhs);
  }
}
