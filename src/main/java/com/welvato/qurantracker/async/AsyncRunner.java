/*
 * Runs ThrowingSupplier work on the RxJava io scheduler, either fire-and-forget or delivering the
 * result to an AsyncCallback on the Android main thread. Only runWithCallback registers its
 * subscription, so dispose() cancels pending callbacks but not run() tasks.
 */
package com.welvato.qurantracker.async;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 
 * Executes asynchronous tasks.
 */
public class AsyncRunner {

    private final DisposableRegistry subscriptions;

    AsyncRunner() {
        subscriptions = new DisposableRegistry();
    }

    public void dispose() {
        subscriptions.disposeAll();
    }

    public <T> void run(final ThrowingSupplier<T> fn) {
        // No observer is attached here, so the supplied value is discarded.
        Single.create(new SupplierSubscriber<>(fn))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public <T> void runWithCallback(final ThrowingSupplier<T> fn, AsyncCallback<T> callback) {
        Single.create(new SupplierSubscriber<>(fn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback, subscriptions));
    }
    
}
