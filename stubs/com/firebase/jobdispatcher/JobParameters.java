// Stand-in for the job dispatcher's JobParameters (see FirebaseJobDispatcher).
package com.firebase.jobdispatcher;

public interface JobParameters {
}
