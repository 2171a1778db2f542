/*
 * Builds a new PartnerIdProvider on every provide() or get() call, using the config and storage
 * the two providers return at that moment. Unlike the other factories it skips Preconditions,
 * since a constructor call can never yield null.
 */
package com.avast.android.wfinder.proto;

public final class PartnerIdProviderFactory implements BindingProvider {
	private final Provider2<PartnerSdkConfig> settingsProvider;
	private final Provider2<PartnerIdStorage> storageProvider;

	@Override
	public Object get() {
		return provide();
	}

	public PartnerIdProviderFactory(
			Provider2<PartnerSdkConfig> settingsProvider,
			Provider2<PartnerIdStorage> storageProvider) {
		assert settingsProvider != null;
		this.settingsProvider = settingsProvider;
		assert storageProvider != null;
		this.storageProvider = storageProvider;
	}

	public PartnerIdProvider provide() {
		PartnerIdProvider instance = new PartnerIdProvider(
				settingsProvider.get(), storageProvider.get());
		return instance;
	}

	public static BindingProvider<PartnerIdProvider> create(
			Provider2<PartnerSdkConfig> settingsProvider,
			Provider2<PartnerIdStorage> storageProvider) {
		return new PartnerIdProviderFactory(settingsProvider, storageProvider);
	}
}
