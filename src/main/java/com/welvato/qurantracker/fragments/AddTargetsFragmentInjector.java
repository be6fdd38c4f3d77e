/*
 * Static setters that fill the three package-private dependency fields of AddTargetsFragment. Each
 * one stores its argument without any check, so all three must run before the fragment's
 * onCreateView and onStart use those fields.
 */
package com.welvato.qurantracker.fragments;

import com.welvato.qurantracker.adapters.AddTargetsListAdapter;
import com.welvato.qurantracker.async.AsyncRunner;
import com.welvato.qurantracker.di.factory.BreakdownTargetsTask;

public final class AddTargetsFragmentInjector {
  public static void injectAdapterFactory(AddTargetsFragment instance,
      AddTargetsListAdapter.AddTargetsAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectRequestExecutor(AddTargetsFragment instance,
      AsyncRunner requestExecutor) {
    instance.requestExecutor = requestExecutor;
  }

  public static void injectRequestFactory(AddTargetsFragment instance,
      BreakdownTargetsTask.Creator requestFactory) {
    instance.requestFactory = requestFactory;
  }
}
