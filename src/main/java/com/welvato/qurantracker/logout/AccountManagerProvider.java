/*
 * Provides a Logout.Factory by pulling six dependencies from their Providers and passing them to
 * RepositoryModule.accountManager. The field names do not match their types, so go by the types
 * when wiring: preferences yields a ReminderScheduler, store a SyncJobScheduler, stateProvider a
 * QuranDatabase and repositoryProvider an EmptyTargets.
 */
package com.welvato.qurantracker.logout;

import com.welvato.qurantracker.core.EmptyTargets;
import com.welvato.qurantracker.prefs.QuranDatabase;
import com.welvato.qurantracker.reminders.ReminderScheduler;
import com.welvato.qurantracker.reminders.SyncJobScheduler;
import com.welvato.utils.network.NetworkChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountManagerProvider implements Factory<Logout.Factory> {

    /**
     * Holds no state; it only constructs the factory from the resolved arguments.
     */
    private final RepositoryModule factory;
    /**
     * Builder for the session-clearing task that Logout.Factory receives as its first constructor
     * argument.
     */
    private final Provider<ClearSessionTask.Builder> clearSessionBuilderProvider;
    private final Provider<ReminderScheduler> preferences;
    private final Provider<SyncJobScheduler> store;
    private final Provider<QuranDatabase> stateProvider;
    private final Provider<EmptyTargets> repositoryProvider;
    /**
     * Also handed on to Logout.Factory; this provider itself never checks connectivity.
     */
    private final Provider<NetworkChecker> networkChecker;

    public AccountManagerProvider(RepositoryModule factory,
            Provider<ClearSessionTask.Builder> clearSessionBuilderProvider,
            Provider<ReminderScheduler> preferences,
            Provider<SyncJobScheduler> store,
            Provider<QuranDatabase> stateProvider,
            Provider<EmptyTargets> repositoryProvider,
            Provider<NetworkChecker> networkChecker) { 
        this.factory = factory;
        this.clearSessionBuilderProvider = clearSessionBuilderProvider;
        this.preferences = preferences;
        this.store = store;
        this.stateProvider = stateProvider;
        this.repositoryProvider = repositoryProvider;
        this.networkChecker = networkChecker;
    }

    /**
     * Static entry point equivalent to the constructor; each call yields a separate provider,
     * though all share whatever Providers are passed in.
     */
    public static Factory<Logout.Factory> create(RepositoryModule factory,
            Provider<ClearSessionTask.Builder> clearSessionBuilderProvider,
            Provider<ReminderScheduler> preferences,
            Provider<SyncJobScheduler> store,
            Provider<QuranDatabase> stateProvider,
            Provider<EmptyTargets> repositoryProvider,
            Provider<NetworkChecker> networkChecker) {
        // Arguments keep the constructor's parameter order; since all seven types differ, a swap
        // would not compile.
        return new AccountManagerProvider(factory, clearSessionBuilderProvider, preferences, store, stateProvider, repositoryProvider, networkChecker);
    }

    /**
     * Every get() resolves all six providers and builds a new Logout.Factory, so nothing is shared
     * between calls through this provider. Arguments are passed by position and must stay in the
     * order RepositoryModule.accountManager declares. A null result makes checkNotNull throw
     * NullPointerException.
     */
    @Override
    public Logout.Factory get() {
        return Preconditions.checkNotNull(factory.accountManager(clearSessionBuilderProvider.get(),
               preferences.get(),
               store.get(),
               stateProvider.get(),
               repositoryProvider.get(),
               networkChecker.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
