package com.welvato.qurantracker.async;

import com.welvato.qurantracker.exception.TrackerException;

class SupplierSubscriber<T> implements b.a.e_2<T> {

    private final ThrowingSupplier<T> supplier;

    SupplierSubscriber(ThrowingSupplier<T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void a(b.a.c_2<T> emitter) {
        // Only TrackerException is caught; any unchecked exception from the supplier escapes this
        // method.
        try {
            emitter.a(this.supplier.get());
        } catch (TrackerException e) {
            if (!emitter.b()) {
                emitter.a(e);
            }
        }
    }
    
}
