/*
 * Reports, as a Boolean, whether WeekComparator.compareWeeks returns a positive value with today's
 * calendar first and the target's date second. Both calendars come from the same CalendarProvider,
 * and get returns the same value as isPast.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.comparators.WeekComparator;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.model.Target;
import java.util.Calendar;

public class WeeklyPastTargetCheck implements TargetFilter {

  private final WeekComparator comparator;
  private final CalendarProvider clock;
  private final Target target;

  WeeklyPastTargetCheck(WeekComparator comparator, CalendarProvider clock, Target target) {
    this.comparator = comparator;
    this.clock = clock;
    this.target = target;
  }

  @Override
  public Object get() {
    return isPast();
  }

  @Override
  public Boolean isPast() {
    final Calendar today = clock.createCalendar();
    final Calendar targetDate = clock.createCalendar();

    // Only year, month index and day are set on the target calendar. Its other fields keep what
    // createCalendar returned, as today's do.
    targetDate.set(
      target.year(),
      target.monthIndex(),
      target.day()
    );

    return (comparator.compareWeeks(today, targetDate) > 0);
  }

}
