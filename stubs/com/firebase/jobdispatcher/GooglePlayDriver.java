// Stand-in for the job dispatcher's Google Play services driver; Google Play services is a host
// that is not here. It hands each job on to Android's own JobScheduler, keyed by the job's tag.
package com.firebase.jobdispatcher;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

public class GooglePlayDriver {

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    int schedule(Job job) {
        JobInfo.Builder info = new JobInfo.Builder(job.tag.hashCode(), new ComponentName(context, job.service))
                .setPersisted(job.lifetime == 2)
                .setRequiredNetworkType(job.constraints.length > 0 ? JobInfo.NETWORK_TYPE_ANY : JobInfo.NETWORK_TYPE_NONE);
        if (job.recurring) {
            info.setPeriodic(job.trigger.windowEnd * 1000L);
        }
        return getScheduler().schedule(info.build()) == JobScheduler.RESULT_SUCCESS
                ? FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS : 1;
    }

    int cancel(String tag) {
        getScheduler().cancel(tag.hashCode());
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
    }

    private JobScheduler getScheduler() {
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }
}
