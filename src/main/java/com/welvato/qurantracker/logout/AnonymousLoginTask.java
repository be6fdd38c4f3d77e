/*
 * Replaces the current session with a fresh anonymous user: it logs out through a Logout.Factory,
 * saves a new User with a random id and default settings via SessionSaver, then schedules a sync.
 * It is a raw ThrowingSupplier so AsyncRunner can run it, and get() simply delegates to run().
 */
package com.welvato.qurantracker.logout;

import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.exception.TrackerException;
import com.welvato.qurantracker.model.ReminderInterval;
import com.welvato.qurantracker.model.TargetPeriod;
import com.welvato.qurantracker.model.User;
import com.welvato.qurantracker.reminders.SyncJobScheduler;
import com.welvato.utils.network.NetworkChecker;
import com.welvato.utils.optional.Holder;

import java.util.UUID;

public class AnonymousLoginTask implements ThrowingSupplier {

    private final NetworkChecker networkChecker;
    private final Logout.Factory accountManager;
    private final SessionSaver.Builder sessionSaverBuilder;
    private final SyncJobScheduler store;

    private AnonymousLoginTask(NetworkChecker networkChecker,
            Logout.Factory accountManager,
            SessionSaver.Builder sessionSaverBuilder,
            SyncJobScheduler store) {
        this.networkChecker = networkChecker;
        this.accountManager = accountManager;
        this.sessionSaverBuilder = sessionSaverBuilder;
        this.store = store;
    }

    private void createAnonymousAccount() {
        // A random type-4 UUID string, so each call creates a distinct user id; SessionLoader
        // later treats a non-null stored id as a present user.
        final String userId = UUID.randomUUID().toString();
        final User progress = new User(userId, ReminderInterval.DEFAULT,
                TargetPeriod.DEFAULT_PERIOD);
        // New accounts get a 21:00 reminder and zero help tips acknowledged and quotes provided.
        progress.setReminderHour(21);
        progress.setReminderMinute(0);
        progress.setNumHelpTipsAcknowledged(0);
        progress.setNumQuranQuotesProvided(0);
        // Saving runs synchronously on the current thread and writes the id together with the
        // other user fields to UserPreferences.
        this.sessionSaverBuilder.build(progress).save();
    }

    @Override
    public Object get() throws TrackerException {
        return this.run();
    }

    public Holder run() throws TrackerException {
        try {
            // Logout comes first so its effects on stored state finish before the new user is
            // written; if it throws, no account is created and no sync is scheduled.
            this.accountManager.create(true).logOut();
            this.createAnonymousAccount();
            // The sync is scheduled only after the new user has been saved.
            this.store.scheduleSync();
            return Holder.create();
        } catch (TrackerException e) {
            // Any TrackerException from these steps is rewrapped with a task-level message,
            // keeping the original as the cause.
            throw new TrackerException("Failed starting anonymous account", e);
        }
    }

    public static class Builder {

        private final NetworkChecker networkChecker;
        private final Logout.Factory accountManager;
        private final SessionSaver.Builder sessionSaverBuilder;
        private final SyncJobScheduler store;

        Builder(NetworkChecker networkChecker,
                Logout.Factory accountManager,
                SessionSaver.Builder sessionSaverBuilder,
                SyncJobScheduler store) {
            this.networkChecker = networkChecker;
            this.accountManager = accountManager;
            this.sessionSaverBuilder = sessionSaverBuilder;
            this.store = store;
        }

        public AnonymousLoginTask build() {
            return new AnonymousLoginTask(this.networkChecker, this.accountManager,
                    this.sessionSaverBuilder, this.store);
        }
    }
    
}
