/*
 * Loads BreakdownProgress rows from QuranDatabase for one day, for the Monday-to-Sunday week
 * around a day, or for one month, narrowed by a BreakdownType filter. Creator holds the shared
 * clock and repository, and each create call fixes the period, filter and date into an immutable
 * task. get() and loadTargets() both dispatch on the period. The weekly branch walks a Calendar
 * day by day and joins one repository query per day.
 */
package com.welvato.qurantracker.di.factory;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.DAY_OF_WEEK;
import static java.util.Calendar.MONDAY;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

import com.welvato.qurantracker.di.ClearedCalendarProvider;
import com.welvato.qurantracker.model.BreakdownProgress;
import com.welvato.qurantracker.model.BreakdownType;
import com.welvato.qurantracker.model.TargetPeriod;
import com.welvato.qurantracker.prefs.QuranDatabase;
import com.welvato.qurantracker.async.ThrowingSupplier;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BreakdownTargetsTask implements ThrowingSupplier {

  private final ClearedCalendarProvider clock;
  private final QuranDatabase targetRepository;
  private final TargetPeriod breakdown;
  private final BreakdownType filter;
  private final int year;
  private final int month;
  private final int day;

  private BreakdownTargetsTask(
    ClearedCalendarProvider clock,
    QuranDatabase targetRepository,
    TargetPeriod breakdown,
    BreakdownType filter,
    int year,
    int month,
    int day
  ) {
    this.clock = clock;
    this.targetRepository = targetRepository;
    this.breakdown = breakdown;
    this.filter = filter;
    this.year = year;
    this.month = month;
    this.day = day;
  }

  private List<BreakdownProgress> monthlyTargets() {
    // Passes -1 as the day argument, where the daily query passes the real day of month.
    return targetRepository.getBreakdownCounts(year, month, -1, filter);
  }

  private List<BreakdownProgress> weeklyTargets() {
    final Calendar picked = clock.createCalendar();
    // year, month and day go straight into Calendar.set, so month is Calendar's zero-based index
    // (0 for January), and every branch hands the repository that same convention.
    picked.set(year, month, day);

    final List<BreakdownProgress> out = new ArrayList<>();
    int currentDay = picked.get(DAY_OF_WEEK);

    // Steps back one day at a time to the Monday on or before the picked date. A Wednesday
    // (DAY_OF_WEEK 4) takes two steps, a Sunday (1) takes six, and a Monday takes none.
    while (currentDay != MONDAY) {
      picked.add(DAY_OF_WEEK, -1); // subtract a day
      currentDay = picked.get(DAY_OF_WEEK);
    }

    // should be 7 times
    final int daysInAWeek = picked.getActualMaximum(DAY_OF_WEEK);

    // The date fields are re-read on every pass because adding a day can cross a boundary. A week
    // starting on the 29th of a 31-day month ends on the 4th of the next month, and from December
    // the year changes too. Results are appended in day order.
    for (int i = 0; i < daysInAWeek; i++) {
      final int currentYear = picked.get(YEAR);
      final int currentMonth = picked.get(MONTH);
      final int dayOfMonth = picked.get(DAY_OF_MONTH);
      out.addAll(targetRepository.getBreakdownCounts(currentYear, currentMonth, dayOfMonth, filter));

      // increment the day
      picked.add(DAY_OF_WEEK, 1);
    }
    return out;
  }

  private List<BreakdownProgress> dailyTargets() {
    return targetRepository.getBreakdownCounts(year, month, day, filter);
  }

  @Override
  public Object get() {
    return loadTargets();
  }

  public List<BreakdownProgress> loadTargets() {
    final List<BreakdownProgress> targets;

    switch (breakdown) {
      case DAILY:
        targets = dailyTargets();
        break;
      case WEEKLY:
        targets = weeklyTargets();
        break;
      case MONTHLY:
        targets = monthlyTargets();
        break;
      default:
        // Reached only for a TargetPeriod constant not handled above. A null breakdown throws
        // NullPointerException at the switch instead.
        throw new RuntimeException("Unknown TargetsBreakdownPreference: " + breakdown.name());
    }

    return targets;
  }

  public static class Creator {

    private final ClearedCalendarProvider clock;
    private final QuranDatabase targetRepository;

    Creator(ClearedCalendarProvider clock, QuranDatabase targetRepository) {
      this.clock = clock;
      this.targetRepository = targetRepository;
    }

    public BreakdownTargetsTask create(
      TargetPeriod breakdown,
      BreakdownType filter,
      int year,
      int month,
      int day
    ) {
      return new BreakdownTargetsTask(clock, targetRepository, breakdown, filter, year, month, day);
    }
  }
}
