/*
 * Message-only subtype of TrackerException, so any catch of TrackerException also catches it.
 */
package com.welvato.qurantracker.exception;

public class InvalidInputException extends TrackerException {
    public InvalidInputException(String message) {
        super(message);
    }
}
