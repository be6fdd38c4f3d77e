/*
 * Factory that builds an IntentResolver on each get(). It takes a Context from the injected
 * provider at that moment, passes it to ApiService.provideIntentResolver, and throws
 * NullPointerException with the given message if the module returns null.
 */
package com.welvato.qurantracker.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntentResolverFactory implements Factory<IntentResolver> {

    private final ApiService appModule;
    private final Provider<Context> contextProvider;

    public IntentResolver provideIntentResolver() {
        // The context is fetched on each call, not at construction, so every resolver uses
        // whatever the provider yields at that time.
        return Preconditions.checkNotNull(
            appModule.provideIntentResolver(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IntentResolver> create(ApiService module, Provider<Context> contextProvider) {
        return new IntentResolverFactory(module, contextProvider);
    }

    @Override
    public IntentResolver get() {
        return provideIntentResolver();
    }

    public IntentResolverFactory(ApiService module, Provider<Context> contextProvider) {
        this.appModule = module;
        this.contextProvider = contextProvider;
    }

}
