/*
 * Wraps a provider so its first result is cached and returned on every later get, and drops the
 * wrapped provider once it has been used. It also serves as a Lazy, and the static factories avoid
 * wrapping an instance that already caches.
 */
package com.avast.android.wfinder.proto;

import dagger.Lazy;

/**
 * Wraps a {@link Provider2} and caches the first instance it returns, so that the same
 * instance is returned on every later call.
 */
public final class ScopedProvider<T> implements Provider<T>, Provider2<T>, Lazy<T> {
	/**
	 * A sentinel distinct from any real value, so a provider that returns null still counts as
	 * initialised and is not asked again.
	 */
	private static final Object UNINITIALIZED = new Object();
	private volatile Object instance = UNINITIALIZED;
	private volatile Provider2<T> provider;

	private ScopedProvider(Provider2<T> provider) {
		assert provider != null;
		this.provider = provider;
	}

	/**
	 * {@inheritDoc}
	 * The first call synchronizes on this instance and asks the wrapped provider for the instance;
	 * the wrapped provider is released afterwards.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		Object localInstance = instance;
		if (localInstance == UNINITIALIZED) {
			synchronized (this) {
				localInstance = instance;
				if (localInstance == UNINITIALIZED) {
					localInstance = provider.get();
					// If provider.get re-entered this get on the same thread, the reentrant lock
					// let the inner call store a value already; a different object here means two
					// results for one scope.
					Object doubleCheckLocalInstance = instance;
					if (doubleCheckLocalInstance != UNINITIALIZED && doubleCheckLocalInstance != localInstance) {
						throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + doubleCheckLocalInstance + " & "
								+ localInstance);
					}
					instance = localInstance;
					provider = null;
				}
			}
		}
		return (T) localInstance;
	}

	public static <T> Provider2<T> scope(Provider2<T> provider) {
		Preconditions.checkNotNull(provider);
		return (provider instanceof ScopedProvider<?>) ? provider : new ScopedProvider<T>(provider);
	}

	public static <T> Lazy<T> asLazy(Provider2<T> provider) {
		return (provider instanceof Lazy<?>) ? (Lazy<T>) provider : new ScopedProvider<T>(Preconditions.checkNotNull(provider));
	}
}
