/*
 * Tracks live subscriptions keyed by CallbackObserver instance identity, so each observer has at
 * most one entry and a repeated add replaces the earlier Disposable.
 */
package com.welvato.qurantracker.async;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

class DisposableRegistry {

    private final Map<CallbackObserver<?>, Disposable> disposables;

    DisposableRegistry() {
        disposables = new HashMap<>();
    }

    void disposeAll() {
        for (final Disposable d : this.disposables.values()) {
            d.dispose();
        }
        // Clearing after disposing means later removals find nothing and the map starts empty
        // again.
        this.disposables.clear();
    }

    void remove(final CallbackObserver<?> observer) {
        this.disposables.remove(observer);
    }

    void add(final CallbackObserver<?> observer, final Disposable disposable) {
        this.disposables.put(observer, disposable);
    }
    
}
