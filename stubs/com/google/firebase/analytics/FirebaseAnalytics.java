// Stand-in for Firebase Analytics: Google's analytics service can't be reached here, so each
// event goes to the log with its parameters.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder line = new StringBuilder(name);
        for (String key : params.keySet()) {
            line.append(' ').append(key).append('=').append(params.get(key));
        }
        Log.i(TAG, line.toString());
    }

    /**
     * This stub ignores screenClassOverride and logs the activity's simple class name; real
     * Firebase Analytics uses a given override as the screen class.
     */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Log.i(TAG, "screen " + screenName + " " + activity.getClass().getSimpleName());
    }

    public static final class Param {
        public static final String VALUE = "value";
        public static final String ITEM_NAME = "item_name";
    }
}
