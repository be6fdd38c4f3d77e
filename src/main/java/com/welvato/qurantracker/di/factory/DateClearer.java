/*
 * Removes the completion date from each given target and saves the results through UpdateTargets.
 * The target list is fixed when Creator.create builds the clearer. clearDates, also reached
 * through get, builds one altered Target per input, then makes a single UpdateTargets run.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.exception.TrackerException;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.utils.lists.Lists;
import java.util.ArrayList;
import java.util.List;

public class DateClearer implements ThrowingSupplier {

  private final UpdateTargets.Builder updaterBuilder;
  private final List<Target> targets;

  private DateClearer(UpdateTargets.Builder updaterBuilder, List<Target> targets) {
    this.updaterBuilder = updaterBuilder;
    this.targets = Lists.unmodifiableCopy(targets);
  }

  @Override
  public Object get() throws TrackerException {
    return clearDates();
  }

  public List<Target> clearDates() throws TrackerException {

    final List<Target> out = new ArrayList<>(targets.size());

    // Each Target.Builder is given the original target, and the year, month index and day of
    // completion are nulled together. Output order follows input order. An empty list still
    // reaches UpdateTargets, with nothing in it.
    for (Target target : targets) {

      out.add(
        new Target.Builder(target)
          .setYearCompleted(null)
          .setMonthCompletedIndex(null)
          .setDayCompleted(null)
          .build()
      );
    }

    // The result of UpdateTargets.run is returned, not the cleared list itself.
    return updaterBuilder.create(out).run();
  }

  public static class Creator {

    private final UpdateTargets.Builder updaterBuilder;

    Creator(UpdateTargets.Builder updaterBuilder) {
      this.updaterBuilder = updaterBuilder;
    }

    public DateClearer create(List<Target> targets) {
      return new DateClearer(updaterBuilder, targets);
    }
  }
}
