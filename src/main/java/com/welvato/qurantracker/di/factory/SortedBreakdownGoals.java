/*
 * Collects Target goals from QuranDatabase for a day, for the Monday-to-Sunday week around a day,
 * or for a month, then orders them with SortedTargets before returning. Creator keeps the clock,
 * repository and sorter factory, and each create call binds one period and date. The date walk
 * matches BreakdownTargetsTask's, but it queries getTargetsForDate and takes no filter.
 */
package com.welvato.qurantracker.di.factory;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.DAY_OF_WEEK;
import static java.util.Calendar.MONDAY;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

import com.welvato.qurantracker.di.ClearedCalendarProvider;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetPeriod;
import com.welvato.qurantracker.prefs.QuranDatabase;
import com.welvato.qurantracker.async.ThrowingSupplier;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SortedBreakdownGoals implements ThrowingSupplier {

  private final ClearedCalendarProvider clock;
  private final SortedTargets.Creator sorterFactory;
  private final QuranDatabase goalRepository;
  private final TargetPeriod breakdown;
  private final int year;
  private final int month;
  private final int day;

  private SortedBreakdownGoals(
    ClearedCalendarProvider clock,
    SortedTargets.Creator sorterFactory,
    QuranDatabase goalRepository,
    TargetPeriod breakdown,
    int year,
    int month,
    int day
  ) {
    this.clock = clock;
    this.sorterFactory = sorterFactory;
    this.goalRepository = goalRepository;
    this.breakdown = breakdown;
    this.year = year;
    this.month = month;
    this.day = day;
  }

  private List<Target> monthlyGoals() {
    // Passes -1 as the day argument, where dailyGoals passes the actual day.
    return goalRepository.getTargetsForDate(year, month, -1);
  }

  private List<Target> weeklyGoals() {
    final Calendar picked = clock.createCalendar();
    // month is Calendar's zero-based index, because it goes straight into Calendar.set. The same
    // value reaches the repository in every branch.
    picked.set(year, month, day);

    final List<Target> out = new ArrayList<>();
    int currentDay = picked.get(DAY_OF_WEEK);

    // Walks back to the Monday on or before the date. A Wednesday (DAY_OF_WEEK 4) takes two steps,
    // a Sunday (1) takes six, and a Monday takes none.
    while (currentDay != MONDAY) {
      picked.add(DAY_OF_WEEK, -1); // subtract a day
      currentDay = picked.get(DAY_OF_WEEK);
    }

    // should be 7 times
    final int daysInAWeek = picked.getActualMaximum(DAY_OF_WEEK);

    // Year, month and day are re-read each pass because the week can cross into the next month or
    // year. Each day's goals are appended in date order.
    for (int i = 0; i < daysInAWeek; i++) {
      final int currentYear = picked.get(YEAR);
      final int currentMonth = picked.get(MONTH);
      final int dayOfMonth = picked.get(DAY_OF_MONTH);
      out.addAll(goalRepository.getTargetsForDate(currentYear, currentMonth, dayOfMonth));

      // increment the day
      picked.add(DAY_OF_WEEK, 1);
    }
    return out;
  }

  private List<Target> dailyGoals() {
    return goalRepository.getTargetsForDate(year, month, day);
  }

  @Override
  public Object get() {
    return loadGoals();
  }

  public List<Target> loadGoals() {
    final List<Target> goals;

    switch (breakdown) {
      case DAILY:
        goals = dailyGoals();
        break;
      case WEEKLY:
        goals = weeklyGoals();
        break;
      case MONTHLY:
        goals = monthlyGoals();
        break;
      default:
        // Reached only by an unhandled TargetPeriod constant. A null breakdown throws
        // NullPointerException at the switch first.
        throw new RuntimeException("Unknown TargetsBreakdownPreference: " + breakdown.name());
    }

    // we need to sort these
    return sorterFactory.create(goals).sort();
  }

  public static class Creator {

    private final ClearedCalendarProvider clock;
    private final QuranDatabase goalRepository;
    private final SortedTargets.Creator sorterFactory;

    Creator(ClearedCalendarProvider clock, SortedTargets.Creator sorterFactory, QuranDatabase goalRepository) {
      this.clock = clock;
      this.goalRepository = goalRepository;
      this.sorterFactory = sorterFactory;
    }

    public SortedBreakdownGoals create(TargetPeriod breakdown, int year, int month, int day) {
      return new SortedBreakdownGoals(clock, sorterFactory, goalRepository, breakdown, year, month, day);
    }
  }
}
