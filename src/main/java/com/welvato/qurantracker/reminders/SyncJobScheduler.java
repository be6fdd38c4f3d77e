/*
 * Registers and cancels a recurring background job that runs SyncDataService roughly once a day
 * through a FirebaseJobDispatcher. Both methods address the job by the same tag, and failures are
 * reported to FirebaseCrash rather than thrown.
 */
package com.welvato.qurantracker.reminders;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobTrigger;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.google.firebase.crash.FirebaseCrash;
import com.welvato.qurantracker.services.SyncDataService;

public class SyncJobScheduler {

    private final FirebaseJobDispatcher dispatcher;

    public SyncJobScheduler(FirebaseJobDispatcher firebaseJobDispatcher) {
        this.dispatcher = firebaseJobDispatcher;
    }

    public void scheduleSync() {

        // The window runs from 86,340 to 86,460 seconds, one day minus and plus a minute, giving
        // the dispatcher two minutes in which to start each run.
        JobTrigger.ExecutionWindowTrigger myTrigger = Trigger.executionWindow(
                86_400 - 60,
                86_400 + 60);

        // Recurring job whose pending copy is replaced when scheduled again under the same tag,
        // retried with the default exponential backoff.
        Job myJob = dispatcher.newJobBuilder()
                .setConstraints(2)
                .setRecurring(true)
                .setLifetime(2)
                .setReplaceCurrent(true)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setService(SyncDataService.class)
                .setTag("synchronize-data-job-service")
                .setTrigger(myTrigger)
                .build();

        int scheduleResult = dispatcher.schedule(myJob);
        // A non-success code is only reported; the caller is not told.
        if (scheduleResult != FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS) {
            FirebaseCrash.report(new Exception("Schedule SyncDataService failed with code " + scheduleResult));
        }
    }

    public void cancelSync() {
        // Must match the tag given to setTag in scheduleSync, or nothing is cancelled.
        int cancelResult = dispatcher.cancel("synchronize-data-job-service");
        if (cancelResult != FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS) {
            FirebaseCrash.report(new Exception("Cancel SyncDataService failed with code " + cancelResult));
        }
    }
}
