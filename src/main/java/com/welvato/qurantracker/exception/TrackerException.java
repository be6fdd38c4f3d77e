/*
 * Checked exception built from a message alone, or from a message plus an underlying cause that
 * getCause then returns.
 */
package com.welvato.qurantracker.exception;

public class TrackerException extends Exception {
    public TrackerException(String message) {
        super(message);
    }

    public TrackerException(String message, Throwable cause) {
        super(message, cause);
    }
}
