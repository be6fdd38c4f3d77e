/*
 * Bridges an RxJava Single to an AsyncCallback, keeping its Disposable in a shared
 * DisposableRegistry only between subscription and the terminal event.
 */
package com.welvato.qurantracker.async;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class CallbackObserver<T> implements SingleObserver<T> {

    private final AsyncCallback<T> callback;
    private final DisposableRegistry registry;


    CallbackObserver(final AsyncCallback<T> callback, final DisposableRegistry registry) {
        this.callback = callback;
        this.registry = registry;
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        registry.add(this, disposable);
    }

    @Override
    public void onSuccess(T result) {
        // Removal comes before the callback, so the registry no longer holds this finished
        // subscription even if the callback throws.
        registry.remove(this);
        this.callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        registry.remove(this);
        this.callback.onError(e);
    }
    
}
