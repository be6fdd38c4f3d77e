/*
 * Provides a new LoginTask.Builder on each get(), resolving a NetworkChecker, a Logout.Factory and
 * a SyncJobScheduler and handing them to RepositoryModule.loginBuilder. Username and password are
 * not supplied here; callers pass them to the builder's build method.
 */
package com.welvato.qurantracker.logout;

import com.welvato.qurantracker.reminders.SyncJobScheduler;
import com.welvato.utils.network.NetworkChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginBuilderProvider implements Factory<LoginTask.Builder> {

    private final RepositoryModule factory;
    private final Provider<NetworkChecker> networkChecker;
    private final Provider<Logout.Factory> accountManagerProvider;
    /**
     * Supplies the SyncJobScheduler passed on to the builder.
     */
    private final Provider<SyncJobScheduler> store;

    public LoginBuilderProvider(RepositoryModule factory,
            Provider<NetworkChecker> networkChecker,
            Provider<Logout.Factory> accountManagerProvider,
            Provider<SyncJobScheduler> store) { 
        this.factory = factory;
        this.networkChecker = networkChecker;
        this.accountManagerProvider = accountManagerProvider;
        this.store = store;
    }

    /**
     * Static counterpart of the constructor, typed as a Factory.
     */
    public static Factory<LoginTask.Builder> create(RepositoryModule factory,
            Provider<NetworkChecker> networkChecker,
            Provider<Logout.Factory> accountManagerProvider,
            Provider<SyncJobScheduler> store) {
        return new LoginBuilderProvider(factory, networkChecker, accountManagerProvider, store);
    }

    @Override
    public LoginTask.Builder get() {
        // Arguments follow loginBuilder's parameter order; a null builder makes checkNotNull throw
        // NullPointerException.
        return Preconditions.checkNotNull(factory.loginBuilder(networkChecker.get(),
               accountManagerProvider.get(),
               store.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
