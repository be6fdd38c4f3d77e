/*
 * Job service that runs one sync task per job through AsyncRunner and reports the outcome to the
 * job dispatcher: on success it ends the job, and on error it ends the job and asks for a retry.
 */
package com.welvato.qurantracker.services;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.welvato.qurantracker.QuranTrackerApplication;
import com.welvato.qurantracker.async.AsyncCallback;
import com.welvato.qurantracker.async.AsyncRunner;
import com.welvato.qurantracker.factories.EmptyTask;
import com.welvato.utils.optional.Holder;

public class SyncDataService extends JobService {

    AsyncRunner asyncRunner;
    EmptyTask.Builder syncTaskBuilder;

    @Override
    public boolean onStartJob(final JobParameters job) {
        QuranTrackerApplication.getInstance().getAppComponent().inject(this);
        asyncRunner.runWithCallback(syncTaskBuilder.build(), new AsyncCallback<Holder>() {
            @Override
            public void onSuccess(Holder holder) {
                jobFinished(job, false);
            }
            @Override
            public void onError(Throwable error) {
                jobFinished(job, true);
            }
        });
        // Returning true tells the dispatcher the work is still in progress, so the job ends only
        // when a callback calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // The runner is disposed, and returning true asks the dispatcher to reschedule the stopped
        // job.
        asyncRunner.dispose();
        return true;
    }
}
