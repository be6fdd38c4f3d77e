package com.welvato.qurantracker.activities;

import com.welvato.qurantracker.analytics.AnalyticsTracker;

/**
 * Writes the package-private tracker field, so this class must stay in this package.
 */
public final class BaseActivityInjector {

  public static void injectBaseTracker(BaseActivity activity, 
      AnalyticsTracker screenTracker) {
    activity.screenTracker = screenTracker;
  }
}
