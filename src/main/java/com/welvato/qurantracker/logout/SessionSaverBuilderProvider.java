/*
 * Provides a new SessionSaver.Builder on each get(), resolving UserPreferences from its Provider
 * and passing it to RepositoryModule.sessionSaverBuilder.
 */
package com.welvato.qurantracker.logout;

import com.welvato.qurantracker.prefs.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionSaverBuilderProvider implements Factory<SessionSaver.Builder> {

    private final RepositoryModule factory;
    private final Provider<UserPreferences> sessionProvider;

    public SessionSaverBuilderProvider(RepositoryModule factory, Provider<UserPreferences> sessionProvider) { 
        this.factory = factory;
        this.sessionProvider = sessionProvider;
    }

    public static Factory<SessionSaver.Builder> create(RepositoryModule factory,
            Provider<UserPreferences> sessionProvider) {
        return new SessionSaverBuilderProvider(factory, sessionProvider);
    }

    @Override
    public SessionSaver.Builder get() {
        // A saved user is visible to SessionLoader only if this Provider and the loader's return
        // the same UserPreferences; a null builder fails checkNotNull with NullPointerException.
        return Preconditions.checkNotNull(factory.sessionSaverBuilder(sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
