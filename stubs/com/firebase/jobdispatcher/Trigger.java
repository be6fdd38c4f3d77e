// Stand-in for the job dispatcher's Trigger (see FirebaseJobDispatcher).
package com.firebase.jobdispatcher;

public final class Trigger {

    public static JobTrigger.ExecutionWindowTrigger executionWindow(int windowStart, int windowEnd) {
        return new JobTrigger.ExecutionWindowTrigger(windowStart, windowEnd);
    }
}
