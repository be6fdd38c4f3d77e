/*
 * Stateless type whose instances come only from the static create() factory.
 */
package com.welvato.utils.optional;

public class Holder {

	private Holder() {

	}

	public static Holder create() {

		return new Holder();
	}
}
