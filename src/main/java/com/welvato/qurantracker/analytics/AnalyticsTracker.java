/*
 * Contract for reporting user actions to analytics: bulk target operations report a count,
 * single-target actions report a target type, and screen views report the activity and a screen
 * name.
 */
package com.welvato.qurantracker.analytics;

import android.app.Activity;

import com.welvato.qurantracker.model.TargetType;

public interface AnalyticsTracker {
    void trackTargetsAdded(int count);

    void trackScreen(Activity activity, String screenName);

    void trackTargetDuplicated(TargetType targetType);

    void trackTargetsCopied(int count);

    void trackOpenVerseInApp(TargetType targetType);

    void trackTargetsDeleted(int count);

    void trackTargetsMoved(int count);
}
