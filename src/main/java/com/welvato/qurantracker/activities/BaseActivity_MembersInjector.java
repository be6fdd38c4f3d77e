/*
 * Supplies the AnalyticsTracker that BaseActivity.onResume uses to report each screen's name.
 */
package com.welvato.qurantracker.activities;

import com.welvato.qurantracker.analytics.AnalyticsTracker;

public final class BaseActivity_MembersInjector {

  public static void injectAnalyticsTracker(BaseActivity activity, 
      AnalyticsTracker screenTracker) {
    activity.screenTracker = screenTracker;
  }
}
