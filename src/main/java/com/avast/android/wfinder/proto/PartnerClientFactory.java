/*
 * Builds a PartnerIdClient by giving PartnerIdModule the Context and PartnerIdApi taken from its
 * two providers; get() returns the same result as provide(), and create() only wraps the
 * constructor.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.partner.internal.api.PartnerIdApi;
import com.avast.android.partner.internal.api.PartnerIdClient;

public final class PartnerClientFactory implements BindingProvider {
	private final PartnerIdModule module;
	private final Provider2<Context> contextProvider;
	private final Provider2<PartnerIdApi> partnerApiProvider;

	@Override
	public Object get() {
		return provide();
	}

	public PartnerClientFactory(PartnerIdModule module,
			Provider2<Context> contextProvider,
			Provider2<PartnerIdApi> partnerApiProvider) {
		assert module != null;
		this.module = module;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert partnerApiProvider != null;
		this.partnerApiProvider = partnerApiProvider;
	}

	/**
	 * Both providers are read here, not in the constructor, so they are asked only when a client
	 * is requested; the module's result goes through Preconditions.checkNotNull before it is
	 * returned.
	 */
	public PartnerIdClient provide() {
		PartnerIdClient instance = Preconditions.checkNotNull(module
				.providePartnerIdClient(contextProvider.get(),
						partnerApiProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}

	public static BindingProvider<PartnerIdClient> create(
			PartnerIdModule module, Provider2<Context> contextProvider,
			Provider2<PartnerIdApi> partnerApiProvider) {
		return new PartnerClientFactory(module, contextProvider,
				partnerApiProvider);
	}
}
