/*
 * Moves each target's date forward or back by a whole number of days, weeks or months, then saves
 * the moved targets. Creator maps a TargetPeriod to the Calendar field to add to. shiftDates first
 * reports the count to analytics. It then computes each new date on a fresh Calendar and hands the
 * whole list to one UpdateTargets run, whose result it returns.
 */
package com.welvato.qurantracker.di.factory;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.WEEK_OF_YEAR;
import static java.util.Calendar.YEAR;

import com.welvato.qurantracker.analytics.AnalyticsTracker;
import com.welvato.qurantracker.exception.TrackerException;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.model.TargetPeriod;
import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.utils.lists.Lists;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import javax.inject.Provider;

public class DateShifter implements ThrowingSupplier {

  private final AnalyticsTracker context;
  private final Provider<Calendar> clockProvider;
  private final UpdateTargets.Builder updaterBuilder;
  private final List<Target> targets;
  /**
   * One of DAY_OF_MONTH, MONTH or WEEK_OF_YEAR, chosen by Creator.create. A negative amount moves
   * dates back.
   */
  private final int calendarField;
  private final int amount;

  DateShifter(AnalyticsTracker context, Provider<Calendar> clockProvider, UpdateTargets.Builder updaterBuilder, List<Target> targets, int calendarField, int amount) {
    this.context = context;
    this.clockProvider = clockProvider;
    this.updaterBuilder = updaterBuilder;
    this.targets = Lists.unmodifiableCopy(targets);
    this.calendarField = calendarField;
    this.amount = amount;
  }

  @Override
  public Object get() throws TrackerException {
    return shiftDates();
  }

  public List<Target> shiftDates() throws TrackerException {

    final int size = targets.size();
    // The count is recorded before any date changes or is saved. It is therefore sent even for an
    // empty list (0) and even when the update later throws.
    context.trackTargetsMoved(size);

    final List<Target> out = new ArrayList<>(size);

    for (Target target : targets) {

      final Calendar calendar = clockProvider.get();
      // A new Calendar is taken for each target. set replaces only year, month and day, so the
      // other fields keep what the provider returned.
      calendar.set(target.year(), target.monthIndex(), target.day());
      // add the required period
      calendar.add(calendarField, amount);

      out.add(
        new Target.Builder(target)
          .setYear(calendar.get(YEAR))
          .setMonthIndex(calendar.get(MONTH))
          .setDay(calendar.get(DAY_OF_MONTH))
          .build()
      );
    }

    return updaterBuilder.create(out).run();
  }

  public static class Creator {

    private final AnalyticsTracker context;
    private final Provider<Calendar> clockProvider;
    private final UpdateTargets.Builder updaterBuilder;

    Creator(AnalyticsTracker context, Provider<Calendar> clockProvider, UpdateTargets.Builder updaterBuilder) {
      this.context = context;
      this.clockProvider = clockProvider;
      this.updaterBuilder = updaterBuilder;
    }

    private DateShifter createWithField(List<Target> targets, int calendarField, int amount) {
      return new DateShifter(context, clockProvider, updaterBuilder, targets, calendarField, amount);
    }

    public DateShifter create(List<Target> targets, TargetPeriod period, int amount) {
      final DateShifter shifter;

      switch (period) {
        case DAILY:
          shifter = createWithField(targets, DAY_OF_MONTH, amount);
          break;
        case MONTHLY:
          shifter = createWithField(targets, MONTH, amount);
          break;
        case WEEKLY:
          shifter = createWithField(targets, WEEK_OF_YEAR, amount);
          break;
        default:
          // Only DAILY, WEEKLY and MONTHLY map to a field; any other constant ends here. A null
          // period throws NullPointerException at the switch.
          throw new RuntimeException("Unrecognised TargetsBreakdownPreference:"
            + period.name());
      }

      return shifter;
    }
  }
}
