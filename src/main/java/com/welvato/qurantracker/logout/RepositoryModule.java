/*
 * Builds the logout-package builders and Logout.Factory from already-resolved dependencies; it
 * holds no state, and each method returns a new object per call. The matching Provider classes
 * call these methods and fetch the arguments from their own Providers.
 */
package com.welvato.qurantracker.logout;

import com.welvato.qurantracker.core.EmptyTargets;
import com.welvato.qurantracker.prefs.QuranDatabase;
import com.welvato.qurantracker.prefs.UserPreferences;
import com.welvato.qurantracker.reminders.ReminderScheduler;
import com.welvato.qurantracker.reminders.SyncJobScheduler;
import com.welvato.utils.network.NetworkChecker;

public class RepositoryModule {

    ClearSessionTask.Builder clearSessionBuilder(UserPreferences session) {
        return new ClearSessionTask.Builder(session);
    }

    AnonymousLoginTask.Builder anonymousLoginBuilder(NetworkChecker networkChecker,
            Logout.Factory accountManager,
            SessionSaver.Builder sessionSaverBuilder,
            SyncJobScheduler store) {
        return new AnonymousLoginTask.Builder(networkChecker, accountManager, sessionSaverBuilder, store);
    }

    LoginTask.Builder loginBuilder(NetworkChecker networkChecker,
            Logout.Factory accountManager,
            SyncJobScheduler store) {
        return new LoginTask.Builder(networkChecker, accountManager, store);
    }

    /**
     * Parameters go to the Logout.Factory constructor in the same order; their names do not
     * describe their types, so match by type when editing.
     */
    Logout.Factory accountManager(ClearSessionTask.Builder clearSessionBuilder,
            ReminderScheduler preferences,
            SyncJobScheduler store,
            QuranDatabase stateProvider,
            EmptyTargets repositoryProvider,
            NetworkChecker networkChecker) {
        return new Logout.Factory(clearSessionBuilder, preferences, store, stateProvider, repositoryProvider, networkChecker);
    }

    /**
     * Loader and saver builders both take UserPreferences; given the same instance, SessionLoader
     * reads back what SessionSaver wrote.
     */
    SessionLoader.Builder sessionLoaderBuilder(UserPreferences session) {
        return new SessionLoader.Builder(session);
    }

    SessionSaver.Builder sessionSaverBuilder(UserPreferences session) {
        return new SessionSaver.Builder(session);
    }
    
}
