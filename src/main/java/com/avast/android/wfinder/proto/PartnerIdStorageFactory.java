/*
 * Creates a new PartnerIdStorage from the current Context of its provider on each provide() or
 * get() call; PartnerComponentImpl wraps this factory with ScopedProvider.scope.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

public final class PartnerIdStorageFactory implements BindingProvider {
	private final Provider2<Context> contextProvider;

	@Override
	public Object get() {
		return provide();
	}

	public PartnerIdStorageFactory(Provider2<Context> contextProvider) {
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	public PartnerIdStorage provide() {
		return new PartnerIdStorage(contextProvider.get());
	}

	public static BindingProvider<PartnerIdStorage> create(
			Provider2<Context> contextProvider) {
		return new PartnerIdStorageFactory(contextProvider);
	}
}
