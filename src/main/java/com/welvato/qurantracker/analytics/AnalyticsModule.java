/*
 * Supplies the analytics tracker as a Firebase-backed implementation built from the given context.
 */
package com.welvato.qurantracker.analytics;

import android.content.Context;

public class AnalyticsModule {

    AnalyticsTracker createAnalyticsTracker(Context applicationContext) {
        return new FirebaseAnalyticsTracker(applicationContext);
    }

}
