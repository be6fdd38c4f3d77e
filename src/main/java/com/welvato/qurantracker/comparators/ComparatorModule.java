/*
 * Supplies the comparators and builds the date ones as a chain: a day comparator wraps a month
 * comparator, which wraps a year comparator, while the week and target comparators stand alone.
 */
package com.welvato.qurantracker.comparators;

public class ComparatorModule {
  public DayComparator provideDayComparator(MonthComparator monthComparator) {
    return new DayComparator(monthComparator);
  }

  public MonthComparator provideMonthComparator(YearComparator yearComparator) {
    return new MonthComparator(yearComparator);
  }

  public WeekComparator provideWeekComparator() {
    return new WeekComparator();
  }

  public YearComparator provideYearComparator() {
    return new YearComparator();
  }

  public TargetComparator provideTargetComparator() {
    return new TargetComparator();
  }
}
