// Stand-in for the job dispatcher's JobTrigger (see FirebaseJobDispatcher).
package com.firebase.jobdispatcher;

public class JobTrigger {

    public static final class ExecutionWindowTrigger extends JobTrigger {
        final int windowEnd;

        ExecutionWindowTrigger(int windowStart, int windowEnd) {
            // JobScheduler's periodic jobs take only the period: the window's end.
            this.windowEnd = windowEnd;
        }
    }
}
