/*
 * Turns each tracking call into a Firebase Analytics event under a fixed event name. The
 * count-based methods store the count as a long under the standard VALUE parameter. The type-based
 * methods store the enum constant's name under ITEM_NAME. Screen tracking sets the current screen
 * instead of logging an event. The Firebase instance is fetched once, in the constructor.
 */
package com.welvato.qurantracker.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welvato.qurantracker.model.TargetType;

public class FirebaseAnalyticsTracker implements AnalyticsTracker {

    private FirebaseAnalytics analytics;

    public FirebaseAnalyticsTracker(Context context) {
        // The instance is fetched once here and reused by every method.
        analytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void trackTargetsAdded(int count) {
        Bundle bundle = new Bundle();
        // The int count is widened to long, because Bundle.putLong is used for the VALUE
        // parameter.
        bundle.putLong(FirebaseAnalytics.Param.VALUE, count);
        analytics.logEvent("TargetsAdded", bundle);
    }

    @Override
    public void trackScreen(Activity activity, String screenName) {
        // Passing null as the class override makes Firebase record the activity's own class name
        // as the screen class.
        analytics.setCurrentScreen(activity, screenName, null);
    }

    @Override
    public void trackTargetDuplicated(TargetType targetType) {
        Bundle bundle = new Bundle();
        // name() sends the enum constant's identifier, so renaming a TargetType constant changes
        // the value reported.
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, targetType.name());
        analytics.logEvent("TargetDuplicated", bundle);
    }

    @Override
    public void trackTargetsCopied(int count) {
        Bundle bundle = new Bundle();
        bundle.putLong(FirebaseAnalytics.Param.VALUE, count);
        analytics.logEvent("TargetsCopied", bundle);
    }

    @Override
    public void trackOpenVerseInApp(TargetType targetType) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, targetType.name());
        // This event's name does not follow the method name, so it has to be kept in step with any
        // reports that query it.
        analytics.logEvent("OpenVerseInQuranAndroidApp", bundle);
    }

    @Override
    public void trackTargetsDeleted(int count) {
        Bundle bundle = new Bundle();
        bundle.putLong(FirebaseAnalytics.Param.VALUE, count);
        analytics.logEvent("TargetsDeleted", bundle);
    }

    @Override
    public void trackTargetsMoved(int count) {
        Bundle bundle = new Bundle();
        bundle.putLong(FirebaseAnalytics.Param.VALUE, count);
        analytics.logEvent("TargetsMoved", bundle);
    }
}
