/*
 * Adapts a ThrowingSupplier to Single.create: the supplier runs when the Single is subscribed and
 * its value becomes the success signal.
 */
package com.welvato.qurantracker.async;

import com.welvato.qurantracker.exception.TrackerException;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

class SupplierSubscriber<T> implements SingleOnSubscribe<T> {

    private final ThrowingSupplier<T> supplier;

    SupplierSubscriber(ThrowingSupplier<T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribe(SingleEmitter<T> emitter) {
        try {
            emitter.onSuccess(this.supplier.get());
        } catch (TrackerException e) {
            // Skips onError once disposed, since RxJava would otherwise route the undeliverable
            // error to its global handler.
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }
    
}
