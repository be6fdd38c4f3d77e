/*
 * Static setters that each write one dependency straight into a package-private field of
 * AddTargetsActivity, replacing any earlier value with no null check. No setter reads another's
 * field, so they can run in any order; the activity only needs each field set before it reads it.
 * The body, not the name, says which field a setter fills: setTargetStore, for one, fills
 * quantityFormatter.
 */
package com.welvato.qurantracker.activities;

import com.welvato.qurantracker.adapters.AddTargetsPagerAdapter;
import com.welvato.qurantracker.formatting.NumberFormatter;
import com.welvato.qurantracker.breakdown.BreakdownLabels;
import com.welvato.qurantracker.async.AsyncRunner;
import com.welvato.qurantracker.di.factory.AddTargets;

public final class AddTargetsActivityInjector {

  public static void setAdapterFactory(AddTargetsActivity activity, 
      AddTargetsPagerAdapter.AddTargetsPagerAdapterFactory addTargetsPagerAdapterFactory) {
    activity.targetsAdapterFactory = addTargetsPagerAdapterFactory;
  }

  public static void setBreakdownFormatterFactory(AddTargetsActivity activity, 
      BreakdownLabels.BreakdownLabelsFactory BreakdownLabelsFactory) {
    activity.breakdownFormatterFactory = BreakdownLabelsFactory;
  }

  /**
   * The AsyncRunner ends up in asyncRunner.
   */
  public static void setAddSessionStore(AddTargetsActivity activity, AsyncRunner AsyncRunner) {
    activity.asyncRunner = AsyncRunner;
  }

  public static void setTargetStore(AddTargetsActivity activity, NumberFormatter NumberFormatter) {
    activity.quantityFormatter = NumberFormatter;
  }

  public static void setTargetListPresenter(AddTargetsActivity activity, AddTargets.Builder AddTargetsBuilder) {
    activity.addTargetsRequestFactory = AddTargetsBuilder;
  }
}
