package com.welvato.qurantracker.async;

import java.util.HashMap;
import java.util.Map;

class DisposableRegistry {

    /**
     * Keys compare by identity, since CallbackObserver does not override equals or hashCode.
     */
    private final Map<CallbackObserver<?>, b.a.b.b_2> disposables;

    DisposableRegistry() {
        disposables = new HashMap<>();
    }

    /**
     * Clears after disposing, so a second call does nothing.
     */
    void disposeAll() {
        for (final b.a.b.b_2 d : this.disposables.values()) {
            d.a();
        }
        this.disposables.clear();
    }

    void remove(final CallbackObserver<?> observer) {
        this.disposables.remove(observer);
    }

    void add(final CallbackObserver<?> observer, final b.a.b.b_2 disposable) {
        this.disposables.put(observer, disposable);
    }
    
}
