/*
 * Orders calendars by the week they fall in and treats dates in the same week as equal, even when
 * that week straddles a year end. Same-year dates compare by adjusted week number and adjacent
 * years go through a year-end check. Dates two or more years apart compare by year alone.
 */
package com.welvato.qurantracker.comparators;

import java.util.Calendar;
import java.util.Comparator;

public class WeekComparator implements Comparator<Calendar> {
  private int compareWeeksInYear(Calendar lhs, Calendar rhs) {
    // Read from lhs only, which holds because compareWeeks calls this only when both dates share a
    // year.
    int weeksInYear = lhs.getActualMaximum(Calendar.WEEK_OF_YEAR);
    int lhsMonth = lhs.get(Calendar.MONTH);
    int rhsMonth = rhs.get(Calendar.MONTH);
    int lhsWeek = lhs.get(Calendar.WEEK_OF_YEAR);
    int rhsWeek = rhs.get(Calendar.WEEK_OF_YEAR);
    // A late-December date in week 1 sorts after the last week; an early-January date
    // in week 50 or later sorts before the first week.
    if (lhsWeek == 1 && lhsMonth > Calendar.JANUARY) {
      lhsWeek = weeksInYear + 1;
    }
    if (rhsWeek == 1 && rhsMonth > Calendar.JANUARY) {
      rhsWeek = weeksInYear + 1;
    }
    if (rhsWeek >= 50 && rhsMonth == Calendar.JANUARY) {
      rhsWeek = 0;
    }
    if (lhsWeek >= 50 && lhsMonth == Calendar.JANUARY) {
      lhsWeek = 0;
    }
    return Integer.valueOf(lhsWeek).compareTo(rhsWeek);
  }

  private int compareAcrossYearEnd(Calendar lhs, Calendar rhs) {
    int lhsMonth = lhs.get(Calendar.MONTH);
    int rhsMonth = rhs.get(Calendar.MONTH);
    int lhsWeek = lhs.get(Calendar.WEEK_OF_YEAR);
    int rhsWeek = rhs.get(Calendar.WEEK_OF_YEAR);
    // Equal only for the same straddling week: the earlier-year date falls after January, the
    // later one falls in January, and both share week 1 or the same week 50+. Otherwise the
    // earlier year sorts first.
    if (lhsMonth > Calendar.JANUARY && rhsMonth == Calendar.JANUARY && lhsWeek == rhsWeek && (lhsWeek == 1 || lhsWeek >= 50)) {
      return 0;
    }
    return -1;
  }

  private int compareYears(Calendar lhs, Calendar rhs) {
    int lhsYear = lhs.get(Calendar.YEAR);
    int rhsYear = rhs.get(Calendar.YEAR);
    return Integer.valueOf(lhsYear).compareTo(rhsYear);
  }

  public int compareWeeks(Calendar lhs, Calendar rhs) {
    int lhsYear = lhs.get(Calendar.YEAR);
    int rhsYear = rhs.get(Calendar.YEAR);
    if (lhsYear == rhsYear) {
      return compareWeeksInYear(lhs, rhs);
    } else if (lhsYear == rhsYear - 1) {
      return compareAcrossYearEnd(lhs, rhs);
    } else if (lhsYear == rhsYear + 1) {
      // Swaps the arguments and negates the result, so the earlier-year date is always passed
      // first.
      return compareAcrossYearEnd(rhs, lhs) * -1;
    } else {
      return compareYears(lhs, rhs);
    }
  }

  @Override
  public int compare(Calendar lhs, Calendar rhs) {
    return compareWeeks(lhs, rhs);
  }
}
