/*
 * Runs the login sequence for a username and password: run() first requires a network connection,
 * then logs out the current session through Logout.Factory before going on. Any TrackerException
 * along the way is rewrapped as a login failure.
 */
package com.welvato.qurantracker.logout;

import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.qurantracker.exception.TrackerException;
import com.welvato.qurantracker.reminders.SyncJobScheduler;
import com.welvato.utils.network.NetworkChecker;
import com.welvato.utils.optional.Holder;

public class LoginTask implements ThrowingSupplier {

    private final NetworkChecker networkChecker;
    private final Logout.Factory accountManager;
    private final SyncJobScheduler store;
    private final String username, password;

    private LoginTask(NetworkChecker networkChecker,
            Logout.Factory accountManager,
            SyncJobScheduler store,
            String username,
            String password) {
        this.networkChecker = networkChecker;
        this.accountManager = accountManager;
        this.store = store;
        this.username = username;
        this.password = password;
    }

    private void notImplemented() throws TrackerException {
        throw new TrackerException("Login method not yet implemented.");
    }

    @Override
    public Object get() throws TrackerException {
        return this.run();
    }

    public Holder run() throws TrackerException {
        try {
            // Connectivity is checked before logging out, so an offline attempt leaves the current
            // session untouched.
            if (!this.networkChecker.isOnline())
                throw new TrackerException("No active internet connection.");
            // Called with true, the same flag AnonymousLoginTask passes.
            this.accountManager.create(true).logOut();
            this.notImplemented();
            this.store.scheduleSync();
            return Holder.create();
        } catch (TrackerException e) {
            throw new TrackerException("Failed login", e);
        }
    }

    public static class Builder {

        private final NetworkChecker networkChecker;
        private final Logout.Factory accountManager;
        private final SyncJobScheduler store;

        Builder(NetworkChecker networkChecker,
                Logout.Factory accountManager,
                SyncJobScheduler store) {
            this.networkChecker = networkChecker;
            this.accountManager = accountManager;
            this.store = store;
        }

        /**
         * Credentials are given per build while the shared dependencies come from the builder, so
         * one builder can produce tasks for different users.
         */
        public LoginTask build(String username, String password) {
            return new LoginTask(this.networkChecker, this.accountManager, this.store,
                    username, password);
        }
    }
    
}
