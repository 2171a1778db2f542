package com.avast.android.wfinder.proto;

/**
 * Provides instances of {@code T}.
 *
 * @param <T> The type of object being provided.
 */
public interface Provider<T> {
	/**
	 * Provides an instance of {@code T}.
	 *
	 * @return an instance of {@code T}.
	 */
	T get();
}
