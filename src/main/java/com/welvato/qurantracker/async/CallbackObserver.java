package com.welvato.qurantracker.async;

class CallbackObserver<T> implements b.a.d_2<T> {

    private final AsyncCallback<T> callback;
    private final DisposableRegistry registry;


    CallbackObserver(final AsyncCallback<T> callback, final DisposableRegistry registry) {
        this.callback = callback;
        this.registry = registry;
    }

    @Override
    public void a(final b.a.b.b_2 disposable) {
        // Keyed by this observer so dispose() can cancel the task while it is pending.
        registry.add(this, disposable);
    }

    @Override
    public void a(T result) {
        // Dropped before the callback so a finished task is neither kept nor disposed later.
        registry.remove(this);
        this.callback.onSuccess(result);
    }

    @Override
    public void a(Throwable e) {
        registry.remove(this);
        this.callback.onError(e);
    }
    
}
