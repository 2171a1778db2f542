/*
 * Null checks that return their argument, so a caller can validate and assign in one expression,
 * for example this.provider = checkNotNull(provider).
 */
package com.avast.android.wfinder.proto;

/**
 * Simple static methods to be called at the start of your own methods to verify
 * correct arguments.
 */
public final class Preconditions {

	/**
	 * Ensures that an object reference passed as a parameter to the calling
	 * method is not null.
	 *
	 * @param reference an object reference
	 * @return the non-null reference that was validated
	 * @throws NullPointerException if {@code reference} is null
	 */
	public static <T> T checkNotNull(T reference) {
		if (reference == null) {
			throw new NullPointerException();
		}
		return reference;
	}

	/**
	 * Ensures that an object reference passed as a parameter to the calling
	 * method is not null.
	 *
	 * @param reference an object reference
	 * @param errorMessage the exception message to use if the check fails
	 * @return the non-null reference that was validated
	 * @throws NullPointerException if {@code reference} is null
	 */
	public static <T> T checkNotNull(T reference, String errorMessage) {
		// Same as the one-argument form, except that the NullPointerException carries the given
		// message; the message is only used when the check fails.
		if (reference == null) {
			throw new NullPointerException(errorMessage);
		}
		return reference;
	}
}
