/*
 * Writes changed targets back to QuranDatabase with updateTarget inside one transaction and
 * returns the results, in input order. DeleteTargets uses it to store targets whose deleted flag
 * is set. The Builder binds the database, so callers pass only the list.
 */
package com.welvato.qurantracker.di.factory;

import com.welvato.qurantracker.exception.AppException;
import com.welvato.qurantracker.exception.TrackerException;
import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.model.Target;
import com.welvato.qurantracker.prefs.QuranDatabase;
import com.welvato.utils.lists.Lists;
import java.util.ArrayList;
import java.util.List;

/**
 * Package-private, so only code in this package, such as the deleter, can create or run updates.
 */
class UpdateTargets implements ThrowingSupplier {
    private final QuranDatabase database;
    private final List<Target> targets;

    private UpdateTargets(QuranDatabase database, List<Target> targets) {
        this.database = database;
        this.targets = Lists.unmodifiableCopy(targets);
    }

    @Override
    public Object get() throws TrackerException {
        return run();
    }

    public List<Target> run() throws TrackerException {

        // Synchronizing on the database instance serializes this transaction with SaveTargets runs
        // on the same object.
        synchronized (database) {
            database.beginTransaction();
            try {
                List<Target> updated = new ArrayList<>(targets.size());
                for (Target target : targets) {
                    // Each slot holds what updateTarget returned for the matching input.
                    updated.add(database.updateTarget(target));
                }
                database.setTransactionSuccessful();

                return updated;
            } catch (AppException e) {
                // An AppException from any update skips the success mark and is wrapped in a
                // TrackerException. The finally block still ends the transaction.
                throw new TrackerException("Failed deleting targets.", e);
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * Package-private, and create is package-private too, so builders come only from code in this
     * package.
     */
    static class Builder {
        private final QuranDatabase database;

        Builder(QuranDatabase database) {
            this.database = database;
        }

        UpdateTargets create(List<Target> targets) {
            return new UpdateTargets(database, targets);
        }

    }
}
