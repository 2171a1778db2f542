/*
 * Builds the PartnerIdApi by passing the PartnerIdRestClient and PartnerSdkConfig from its
 * providers to PartnerIdModule.providePartnerIdApi, reading both providers afresh on each
 * provide() call; get() returns the same result.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.partner.internal.api.PartnerIdApi;
import com.avast.android.partner.internal.api.PartnerIdRestClient;

public final class PartnerIdApiFactory implements BindingProvider {
	private final PartnerIdModule module;
	private final Provider2<PartnerIdRestClient> apiBuilderProvider;
	private final Provider2<PartnerSdkConfig> configProvider;

	@Override
	public Object get() {
		return provide();
	}

	public PartnerIdApiFactory(PartnerIdModule module,
			Provider2<PartnerIdRestClient> apiBuilderProvider,
			Provider2<PartnerSdkConfig> configProvider) {
		assert module != null;
		this.module = module;
		assert apiBuilderProvider != null;
		this.apiBuilderProvider = apiBuilderProvider;
		assert configProvider != null;
		this.configProvider = configProvider;
	}

	public PartnerIdApi provide() {
		PartnerIdApi instance = Preconditions.checkNotNull(module
				.providePartnerIdApi(apiBuilderProvider.get(), configProvider
						.get()),
				"Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}

	public static BindingProvider<PartnerIdApi> create(PartnerIdModule module,
			Provider2<PartnerIdRestClient> apiBuilderProvider,
			Provider2<PartnerSdkConfig> configProvider) {
		return new PartnerIdApiFactory(module, apiBuilderProvider,
				configProvider);
	}
}
