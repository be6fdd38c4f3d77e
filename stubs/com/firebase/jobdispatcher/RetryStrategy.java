// Stand-in for the job dispatcher's RetryStrategy (see FirebaseJobDispatcher).
package com.firebase.jobdispatcher;

public final class RetryStrategy {

    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy();
}
