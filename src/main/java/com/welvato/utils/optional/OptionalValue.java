/*
 * Null stands for absent, so of(null) behaves like empty(). get() throws NoSuchElementException
 * when nothing is held, so callers check isPresent() before calling it.
 */
package com.welvato.utils.optional;

import java.util.NoSuchElementException;

/**
 * A small Optional-like holder for a value that may be absent.
 */
public class OptionalValue<T> {

	private final T value;

	private OptionalValue(T value) {

		this.value = value;
	}

	public static <T> OptionalValue<T> empty() {

		return new OptionalValue<>(null);
	}

	public static <T> OptionalValue<T> of(T value) {

		return new OptionalValue<>(value);
	}

	public boolean isPresent() {

		return value != null;
	}

	public T get() {

		if (value == null) {
			throw new NoSuchElementException("There is no value to get from this Optional");
		}

		return value;
	}

}
