/*
 * Helpers for MembersInjector. One runs an injector on an instance and hands the same instance
 * back so the call can be chained; the other returns a shared injector that only null-checks.
 */
package com.avast.android.wfinder.proto;

/**
 * Static utility methods pertaining to the {@link MembersInjector} interface.
 *
 */
public final class Injectors {

	/**
	 * Injects members of the given instance using the given members injector.
	 *
	 * @param membersInjector to use when injecting the instance
	 * @param instance to inject members into
	 * @return the given instance
	 */
	public static <T> T injectMembers2(MembersInjector<T> membersInjector, T instance) {
		membersInjector.injectMembers(instance);
		return instance;
	}

	/**
	 * No-op members injector; it only checks that the instance is not null.
	 */
	private enum NoOpMembersInjector implements MembersInjector<Object> {
		INSTANCE;

		@Override
		public void injectMembers(Object instance) {
			Preconditions.checkNotNull(instance);
		}
	}

	/**
	 * Returns no-op members injector; it will perform no injections.
	 */
	public static <T> MembersInjector<T> noOpInjector() {
		// One enum constant is returned for every T through an unchecked cast; its method reads
		// nothing from the instance beyond the null check.
		return (MembersInjector<T>) NoOpMembersInjector.INSTANCE;
	}
}
