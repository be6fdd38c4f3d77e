/*
 * Dagger-style factory that hands out a fresh AsyncRunner from AsyncRunnerFactory on every get(),
 * so each caller owns its own disposal registry.
 */
package com.welvato.qurantracker.async;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AsyncRunnerProvider implements Factory<AsyncRunner> {

    private AsyncRunnerFactory runnerFactory;

    public AsyncRunnerProvider(AsyncRunnerFactory runnerFactory) {
        this.runnerFactory = runnerFactory;
    }

    public static AsyncRunner provide(AsyncRunnerFactory runnerFactory) {
        return runnerFactory.create();
    }

    public AsyncRunner provideAsyncRunner() {
        // checkNotNull throws NullPointerException if the factory ever returns null.
        return Preconditions.checkNotNull(runnerFactory.create(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AsyncRunner get() {
        return provideAsyncRunner();
    }
}
