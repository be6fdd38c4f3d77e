package com.welvato.qurantracker.async;

import com.welvato.qurantracker.exception.TrackerException;

/**
 * Represents a supplier of results.
 *
 * <p>A supplier that throws a {@link TrackerException}.</p>
 *
 * @param <T> The type of results supplied by this supplier
 */
public interface ThrowingSupplier<T> {

    /**
     * Gets a result.
     *
     * @return The result.
     */
    T get() throws TrackerException;
    
}
