package com.welvato.qurantracker.async;

/**
 * Callback used to signal either the success or failure of an asynchronous operation.
 */
public interface AsyncCallback<T> {

    /**
     * Invoked by CallbackObserver after its registry entry is removed.
     */
    void onSuccess(T result);

    void onError(Throwable t);
    
}
