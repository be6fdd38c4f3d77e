/*
 * Two static setters copy the TimelineListAdapter factory and the RecentBreakdownLoader creator
 * into TimelineActivity, whose onCreate and onCreateLoader use them to build the list adapter and
 * the loader.
 */
package com.welvato.qurantracker.activities;

import com.welvato.qurantracker.adapters.TimelineListAdapter;
import com.welvato.qurantracker.loaders.RecentBreakdownLoader;

public final class TimelineActivityInjector {

  public static void setListAdapterFactory(TimelineActivity activity, 
      TimelineListAdapter.TimelineListAdapterFactory TimelineListAdapterFactory) {
    activity.listAdapterFactory = TimelineListAdapterFactory;
  }

  public static void setLoaderFactory(TimelineActivity activity, 
      RecentBreakdownLoader.LoaderCreator LoaderCreator) {
    activity.loaderFactory = LoaderCreator;
  }
}
