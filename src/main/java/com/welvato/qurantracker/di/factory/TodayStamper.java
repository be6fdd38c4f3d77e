/*
 * Creator pairs a calendar provider with the UpdateTargets builder, and create fixes the target
 * list. stampToday, also reached through get, reads today once and applies it to every target
 * before a single save.
 */
package com.welvato.qurantracker.di.factory;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

import com.welvato.qurantracker.exception.TrackerException;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.utils.lists.Lists;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import javax.inject.Provider;

/**
 * Marks every target as completed on the current date and hands the stamped copies to
 * UpdateTargets.
 */
public class TodayStamper implements ThrowingSupplier {

  private final Provider<Calendar> clockProvider;
  private final UpdateTargets.Builder updaterBuilder;
  private final List<Target> targets;

  private TodayStamper(Provider<Calendar> clockProvider, UpdateTargets.Builder updaterBuilder, List<Target> targets) {
    this.clockProvider = clockProvider;
    this.updaterBuilder = updaterBuilder;
    this.targets = Lists.unmodifiableCopy(targets);
  }

  @Override
  public Object get() throws TrackerException {
    return stampToday();
  }

  public List<Target> stampToday() throws TrackerException {
    // The date is read once, before the loop, so every target gets the same completion date even
    // if midnight passes during the loop. MONTH is zero-based, so a January completion stores 0.
    final Calendar calendar = clockProvider.get();

    final int year = calendar.get(YEAR);
    final int month = calendar.get(MONTH);
    final int day = calendar.get(DAY_OF_MONTH);

    final List<Target> out = new ArrayList<>(targets.size());

    for (Target target : targets) {

      // Target.Builder is given the original target, and only the three completion fields are set.
      // Input order is kept, and an empty list still reaches UpdateTargets.
      out.add(
        new Target.Builder(target)
          .setYearCompleted(year)
          .setMonthCompletedIndex(month)
          .setDayCompleted(day)
          .build()
      );
    }

    // The result of UpdateTargets.run is returned, not the stamped list itself.
    return updaterBuilder.create(out).run();
  }

  public static class Creator {

    private final Provider<Calendar> clockProvider;
    private final UpdateTargets.Builder updaterBuilder;

    Creator(Provider<Calendar> clockProvider, UpdateTargets.Builder updaterBuilder) {
      this.clockProvider = clockProvider;
      this.updaterBuilder = updaterBuilder;
    }

    public TodayStamper create(List<Target> targets) {
      return new TodayStamper(clockProvider, updaterBuilder, targets);
    }
  }
}
