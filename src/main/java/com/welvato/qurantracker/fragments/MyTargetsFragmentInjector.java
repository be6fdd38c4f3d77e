/*
 * Static setters that fill the six package-private dependency fields of MyTargetsFragment, which
 * is why those fields have package access. Each setter only stores its argument, with no null
 * check and no order among them. All of them must have run before onCreateView, because
 * setupRecyclerView uses adapterFactory, breakdownLabelsFactory and htmlFormatter. They must also
 * run before onStart, which needs requestFactory and requestExecutor.
 */
package com.welvato.qurantracker.fragments;

import com.welvato.qurantracker.adapters.MyTargetsListAdapter;
import com.welvato.qurantracker.async.AsyncRunner;
import com.welvato.qurantracker.di.factory.SortedBreakdownGoals;
import com.welvato.qurantracker.formatting.NumberFormatter;
import com.welvato.qurantracker.breakdown.BreakdownLabels;
import com.welvato.utils.colors.ColorFormatter;

public final class MyTargetsFragmentInjector {
  public static void injectAdapterFactory(MyTargetsFragment instance,
      MyTargetsListAdapter.MyTargetsAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectBreakdownLabelsFactory(MyTargetsFragment instance,
      BreakdownLabels.BreakdownLabelsFactory breakdownLabelsFactory) {
    instance.breakdownLabelsFactory = breakdownLabelsFactory;
  }

  public static void injectNumberFormatter(MyTargetsFragment instance,
      NumberFormatter numberFormatter) {
    instance.numberFormatter = numberFormatter;
  }

  public static void injectRequestExecutor(MyTargetsFragment instance,
      AsyncRunner requestExecutor) {
    instance.requestExecutor = requestExecutor;
  }

  public static void injectRequestFactory(MyTargetsFragment instance,
      SortedBreakdownGoals.Creator requestFactory) {
    instance.requestFactory = requestFactory;
  }

  public static void injectHtmlFormatter(MyTargetsFragment instance, ColorFormatter htmlFormatter) {
    instance.htmlFormatter = htmlFormatter;
  }
}
