// Stand-in for the job dispatcher's JobParameters (see FirebaseJobDispatcher): holds the parameters
// that Android's JobScheduler runs the job with, so that JobService can report the job finished.
package com.firebase.jobdispatcher;

public final class JobParameters {

    final android.app.job.JobParameters params;

    JobParameters(android.app.job.JobParameters params) {
        this.params = params;
    }
}
