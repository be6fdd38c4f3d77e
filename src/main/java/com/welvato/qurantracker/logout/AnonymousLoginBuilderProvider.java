/*
 * Provides a new AnonymousLoginTask.Builder on each get(), resolving a NetworkChecker, a
 * Logout.Factory, a SessionSaver.Builder and a SyncJobScheduler and handing them to
 * RepositoryModule.anonymousLoginBuilder. Because each Provider is asked on every call, builders
 * share instances only where those Providers return shared ones.
 */
package com.welvato.qurantracker.logout;

import com.welvato.qurantracker.reminders.SyncJobScheduler;
import com.welvato.utils.network.NetworkChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnonymousLoginBuilderProvider implements Factory<AnonymousLoginTask.Builder> {

    private final RepositoryModule factory;
    private final Provider<NetworkChecker> networkChecker;
    /**
     * Supplies the Logout.Factory the task uses to log out before creating the anonymous account.
     */
    private final Provider<Logout.Factory> accountManagerProvider;
    /**
     * Supplies the SessionSaver.Builder the task uses to persist the newly generated user.
     */
    private final Provider<SessionSaver.Builder> sessionSaverBuilderProvider;
    private final Provider<SyncJobScheduler> store;

    public AnonymousLoginBuilderProvider(RepositoryModule factory,
            Provider<NetworkChecker> networkChecker,
            Provider<Logout.Factory> accountManagerProvider,
            Provider<SessionSaver.Builder> sessionSaverBuilderProvider,
            Provider<SyncJobScheduler> store) { 
        this.factory = factory;
        this.networkChecker = networkChecker;
        this.accountManagerProvider = accountManagerProvider;
        this.sessionSaverBuilderProvider = sessionSaverBuilderProvider;
        this.store = store;
    }

    /**
     * Static counterpart of the constructor, returning the provider typed as a Factory.
     */
    public static Factory<AnonymousLoginTask.Builder> create(RepositoryModule factory,
            Provider<NetworkChecker> networkChecker,
            Provider<Logout.Factory> accountManagerProvider,
            Provider<SessionSaver.Builder> sessionSaverBuilderProvider,
            Provider<SyncJobScheduler> store) {
        return new AnonymousLoginBuilderProvider(factory, networkChecker, accountManagerProvider, sessionSaverBuilderProvider, store);
    }

    @Override
    public AnonymousLoginTask.Builder get() {
        // Arguments follow anonymousLoginBuilder's parameter order; a null builder makes
        // checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(factory.anonymousLoginBuilder(networkChecker.get(),
               accountManagerProvider.get(),
               sessionSaverBuilderProvider.get(),
               store.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
