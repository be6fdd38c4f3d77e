/*
 * Marks targets as deleted rather than removing them. run records the count, rebuilds each target
 * with the deleted flag set, and passes the rebuilt list to a single UpdateTargets run, returning
 * what the updater returns. The Builder carries the tracker and the updater builder, so callers
 * supply only the targets.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.analytics.AnalyticsTracker;
import com.welvato.qurantracker.exception.TrackerException;
import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.model.Target;
import com.welvato.utils.lists.Lists;
import java.util.ArrayList;
import java.util.List;

public class DeleteTargets implements ThrowingSupplier {
    private final AnalyticsTracker tracker;
    private final UpdateTargets.Builder updaterBuilder;
    private final List<Target> targets;

    private DeleteTargets(AnalyticsTracker tracker, UpdateTargets.Builder updaterBuilder, List<Target> targets) {
        this.tracker = tracker;
        this.updaterBuilder = updaterBuilder;
        this.targets = Lists.unmodifiableCopy(targets);
    }

    @Override
    public Object get() throws TrackerException {
        return run();
    }


    /**
     * Nothing here is wrapped, so a TrackerException from the updater reaches the caller as it is.
     */
    public List<Target> run() throws TrackerException {
        // Analytics tracking
        int targetsInvolved = targets.size();
        // The count is tracked before the update runs, so a failing update still counts. An empty
        // list tracks zero and still runs the updater.
        tracker.trackTargetsDeleted(targetsInvolved);
        // Set 'deleted' on each target.
        List<Target> deletedTargets = new ArrayList<>(targetsInvolved);
        for (Target target : targets) {
            // Each target is rebuilt through Target.Builder(target) with deleted set to true. The
            // results keep the input order.
            deletedTargets.add(new Target.Builder(target).setDeleted(true).build());
        }
        // Update targets.
        return updaterBuilder.create(deletedTargets).run();
    }

    public static class Builder {
        private final AnalyticsTracker tracker;
        private final UpdateTargets.Builder updaterBuilder;

        Builder(AnalyticsTracker tracker, UpdateTargets.Builder updaterBuilder) {
            this.tracker = tracker;
            this.updaterBuilder = updaterBuilder;
        }

        /**
         * Each call returns a new task. The list is passed through Lists.unmodifiableCopy in the
         * constructor.
         */
        public DeleteTargets create(List<Target> targets) {
            return new DeleteTargets(tracker, updaterBuilder, targets);
        }
    }
}
