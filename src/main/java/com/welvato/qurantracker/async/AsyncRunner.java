package com.welvato.qurantracker.async;

/** 
 * Executes asynchronous tasks.
 */
public class AsyncRunner {

    private final DisposableRegistry subscriptions;

    AsyncRunner() {
        subscriptions = new DisposableRegistry();
    }

    /**
     * Disposes only tasks started by runWithCallback that have not yet finished; tasks from run
     * are never registered, so they are unaffected.
     */
    public void dispose() {
        subscriptions.disposeAll();
    }

    public <T> void run(final ThrowingSupplier<T> fn) {
        b.a.b_2.a(new SupplierSubscriber<>(fn))
                .b(b.a.g.a_2.a())
                .a();
    }

    public <T> void runWithCallback(final ThrowingSupplier<T> fn, AsyncCallback<T> callback) {
        b.a.b_2.a(new SupplierSubscriber<>(fn))
                .a(b.a.a.b.a_2.a())
                .b(b.a.g.a_2.a())
                .a(new CallbackObserver<>(callback, subscriptions));
    }
    
}
