/*
 * Stores the given ColorFormatter in the activity's colorConverter field, replacing any earlier
 * value without a null check.
 */
package com.welvato.qurantracker.activities;

import com.welvato.utils.colors.ColorFormatter;

public final class AboutActivityInjector {

  public static void setPresenter(AboutActivity activity, ColorFormatter ColorFormatter) {
    activity.colorConverter = ColorFormatter;
  }
}
