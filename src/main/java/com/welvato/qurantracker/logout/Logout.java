/*
 * Logs the session user out in two stages. First, inside a database transaction held under a lock
 * on the database object, it deletes every stored target. Afterwards it clears the session and
 * cancels reminders and sync. Factory holds the shared collaborators and takes uploadRequired on
 * each call, so one factory can build logouts with and without that check. Any TrackerException
 * from either stage is rethrown wrapped in a common message.
 */
package com.welvato.qurantracker.logout;

import com.welvato.qurantracker.exception.TrackerException;
import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.core.EmptyTargets;
import com.welvato.qurantracker.reminders.ReminderScheduler;
import com.welvato.qurantracker.reminders.SyncJobScheduler;
import com.welvato.qurantracker.prefs.QuranDatabase;
import com.welvato.utils.network.NetworkChecker;
import com.welvato.utils.optional.Holder;

public class Logout implements ThrowingSupplier {

    private final ClearSessionTask.Builder afterLogout;
    private final NetworkChecker networkChecker;
    private final ReminderScheduler reminderScheduler;
    private final SyncJobScheduler syncJobScheduler;
    private final EmptyTargets userStore;
    private final QuranDatabase database;
    /**
     * Set per instance by Factory.create; when true, a null result from userStore.getTargets()
     * aborts the logout.
     */
    private final boolean uploadRequired;

    private Logout(QuranDatabase database, EmptyTargets userStore, ClearSessionTask.Builder afterLogout,
                   ReminderScheduler reminderScheduler, SyncJobScheduler syncJobScheduler,
                   NetworkChecker networkChecker, boolean uploadRequired) {
        this.afterLogout = afterLogout;
        this.networkChecker = networkChecker;
        this.reminderScheduler = reminderScheduler;
        this.syncJobScheduler = syncJobScheduler;
        this.userStore = userStore;
        this.database = database;
        this.uploadRequired = uploadRequired;
    }

    @Override
    public Object get() throws TrackerException {

        return logOut();
    }

    public Holder logOut() throws TrackerException {

        try {

            // Locking on the database object keeps other code that synchronizes on the same object
            // from running between the start and end of this transaction.
            synchronized (database) {

                database.beginTransaction();

                try {

                    // When uploadRequired is set and getTargets() returns null, this throws before
                    // deleteAllTargets runs, so no targets are deleted and
                    // setTransactionSuccessful is skipped.
                    if (uploadRequired && userStore.getTargets() == null) {

                        throw new TrackerException("Could not upload the current user's data.");
                    }

                    database.deleteAllTargets();
                    database.setTransactionSuccessful();
                } finally {

                    // endTransaction runs on every path, so the transaction is closed even when
                    // the upload check throws.
                    database.endTransaction();
                }
            }

            // These cleanup steps run in this order and only after the transaction block finishes
            // without throwing. If clear throws a TrackerException, the reminders and the sync
            // stay scheduled.
            afterLogout.build().clear();

            reminderScheduler.cancelReminder();

            syncJobScheduler.cancelSync();

            return Holder.create();
        } catch(TrackerException exception) {

            throw new TrackerException("Failed log out", exception);
        }
    }

    public static class Factory {

        private final ClearSessionTask.Builder afterLogout;
        private final NetworkChecker networkChecker;
        private final ReminderScheduler reminderScheduler;
        private final SyncJobScheduler syncJobScheduler;
        private final EmptyTargets userStore;
        private final QuranDatabase database;

        Factory(ClearSessionTask.Builder afterLogout, ReminderScheduler reminderScheduler,
                SyncJobScheduler syncJobScheduler, QuranDatabase database,
                EmptyTargets userStore, NetworkChecker networkChecker) {
            this.afterLogout = afterLogout;
            this.networkChecker = networkChecker;
            this.reminderScheduler = reminderScheduler;
            this.syncJobScheduler = syncJobScheduler;
            this.userStore = userStore;
            this.database = database;
        }

        /**
         * Each call returns a new Logout that shares this factory's collaborators.
         */
        public Logout create(boolean uploadRequired) {

            return new Logout(database, userStore, afterLogout, reminderScheduler, syncJobScheduler,
                    networkChecker, uploadRequired);
        }
    }
}
