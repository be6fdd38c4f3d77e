package com.welvato.qurantracker.async;

/**
 * Factory used for creating an {@link AsyncRunner}.
 */
public class AsyncRunnerFactory {

    /**
     * Returns a new runner, with its own registry, on every call.
     */
    AsyncRunner create() {
        return new AsyncRunner();
    }

}
