package com.avast.android.wfinder.proto;

/**
 * Provides instances of {@code T} to the generated injectors and components.
 *
 * @param <T> The type of object being provided.
 */
public interface Provider2<T> {
	/**
	 * Provides an instance of {@code T}.
	 *
	 * @return an instance of {@code T}.
	 */
	T get();
}
