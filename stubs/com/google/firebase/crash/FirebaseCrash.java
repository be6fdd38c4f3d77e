// Stand-in for Firebase Crash Reporting (com.google.firebase:firebase-crash, not served): a
// crash-reporting service that can't be reached here, so a report goes to the log.
package com.google.firebase.crash;

import android.util.Log;

public final class FirebaseCrash {

    public static void report(Throwable throwable) {
        Log.e("FirebaseCrash", "Reported", throwable);
    }
}
