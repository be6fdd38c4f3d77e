/*
 * A ThrowingSupplier whose run calls a reset step with an empty body and then returns a new Holder
 * from Holder.create. The Builder keeps a SessionLoader.Builder and a NetworkChecker, turns the
 * former into a SessionLoader on each build, and passes both to the task.
 */
package com.welvato.qurantracker.factories;

import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.utils.network.NetworkChecker;
import com.welvato.utils.optional.Holder;

public class EmptyTask implements ThrowingSupplier {
    private final SessionLoader source;
    private final NetworkChecker networkChecker;

    private EmptyTask(SessionLoader source, NetworkChecker networkChecker) {
        this.source = source;
        this.networkChecker = networkChecker;
    }

    @Override
    public Object get() {
        return run();
    }

    public Holder run() {
        reset();
        // get() returns this holder as an Object, so each run or get produces its own
        // Holder.create() result.
        return Holder.create();
    }

    // Does nothing.
    private void reset() {

    }

    public static class Builder {

        private final SessionLoader.Builder source;
        private final NetworkChecker networkChecker;

        Builder(SessionLoader.Builder source, NetworkChecker networkChecker) {
            this.source = source;
            this.networkChecker = networkChecker;
        }

        public EmptyTask build() {
            // source.build() is called on every build, not once when the builder is constructed.
            return new EmptyTask(source.build(), networkChecker);
        }

    }
}
