// Stand-in for the job dispatcher's Job (see FirebaseJobDispatcher): the settings of one job.
package com.firebase.jobdispatcher;

public final class Job {

    final String tag;
    final Class<? extends JobService> service;
    final JobTrigger.ExecutionWindowTrigger trigger;
    final int[] constraints;
    final boolean recurring;
    final int lifetime;

    private Job(Builder builder) {
        tag = builder.tag;
        service = builder.service;
        trigger = builder.trigger;
        constraints = builder.constraints;
        recurring = builder.recurring;
        lifetime = builder.lifetime;
    }

    public static final class Builder {
        private String tag;
        private Class<? extends JobService> service;
        private JobTrigger.ExecutionWindowTrigger trigger;
        private int[] constraints = new int[0];
        private boolean recurring;
        private int lifetime;

        public Builder setConstraints(int... constraints) {
            this.constraints = constraints;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            // JobScheduler replaces a job of the same id, as replaceCurrent asks.
            return this;
        }

        /**
         * This stub ignores the strategy; the real job dispatcher keeps it for rescheduling a
         * failed job.
         */
        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            return this;
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Only execution-window triggers fit here, and any other JobTrigger throws
         * ClassCastException, while the real Builder accepts any trigger.
         */
        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = (JobTrigger.ExecutionWindowTrigger) trigger;
            return this;
        }

        public Job build() {
            return new Job(this);
        }
    }
}
