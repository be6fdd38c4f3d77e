/*
 * Records an add event with the number of targets, then hands the targets to a SaveTargets task
 * built from the injected builder and returns what that task returns. The Builder holds the shared
 * tracker and saver builder, so callers supply only the list. get() forwards to run() so the task
 * can be used as a ThrowingSupplier.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.analytics.AnalyticsTracker;
import com.welvato.qurantracker.exception.TrackerException;
import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.model.Target;
import com.welvato.utils.lists.Lists;
import java.util.List;

public class AddTargets implements ThrowingSupplier {
    private final AnalyticsTracker tracker;
    private final SaveTargets.Builder saverBuilder;
    private final List<Target> targets;

    private AddTargets(AnalyticsTracker tracker, SaveTargets.Builder saverBuilder, List<Target> targets) {
        this.tracker = tracker;
        this.saverBuilder = saverBuilder;
        this.targets = Lists.unmodifiableCopy(targets);
    }

    @Override
    public Object get() throws TrackerException {
        return run();
    }

    public List<Target> run() throws TrackerException {
        // Tracking happens before and outside the try, so the count is recorded even when saving
        // then fails. An empty list tracks zero and still runs the saver.
        tracker.trackTargetsAdded(targets.size());
        try {
            return saverBuilder.create(targets).run();
        } catch (TrackerException e) {
            // Only TrackerException is wrapped here, with the saver's exception kept as the cause.
            // Unchecked exceptions pass through as they are.
            throw new TrackerException("Failed adding targets", e);
        }
    }




    public static class Builder {
        private final AnalyticsTracker tracker;
        private final SaveTargets.Builder saverBuilder;

        Builder(AnalyticsTracker tracker, SaveTargets.Builder saverBuilder) {
            this.tracker = tracker;
            this.saverBuilder = saverBuilder;
        }

        public AddTargets create(List<Target> targets) {
            return new AddTargets(tracker, saverBuilder, targets);
        }
    }
}
