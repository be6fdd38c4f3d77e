/*
 * Provides a new SessionLoader.Builder on each get() by resolving UserPreferences from its
 * Provider and passing it to RepositoryModule.sessionLoaderBuilder.
 */
package com.welvato.qurantracker.logout;

import com.welvato.qurantracker.prefs.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionLoaderBuilderProvider implements Factory<SessionLoader.Builder> {

    private final RepositoryModule factory;
    private final Provider<UserPreferences> sessionProvider;

    public SessionLoaderBuilderProvider(RepositoryModule factory, Provider<UserPreferences> sessionProvider) { 
        this.factory = factory;
        this.sessionProvider = sessionProvider;
    }

    public static Factory<SessionLoader.Builder> create(RepositoryModule factory,
            Provider<UserPreferences> sessionProvider) {
        return new SessionLoaderBuilderProvider(factory, sessionProvider);
    }

    @Override
    public SessionLoader.Builder get() {
        // Preferences are resolved per call, so each builder wraps the instance the Provider
        // returns at that moment; a null builder makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(factory.sessionLoaderBuilder(sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
