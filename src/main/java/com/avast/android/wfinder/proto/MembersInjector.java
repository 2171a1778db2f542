package com.avast.android.wfinder.proto;

/**
 * Injects members of an instance of type {@code T}.
 */
public interface MembersInjector<T> {
	/**
	 * Injects members of {@code instance}.
	 *
	 * @param instance to inject members on.
	 */
	void injectMembers(T instance);
}
