/*
 * Wires the partner-id object graph from an AppModule2 and a PartnerIdModule and injects it into a
 * PartnerIdManager. The Builder checks the modules. The constructor runs initialize once, which
 * creates each provider from the ones made before it. inject() then lets the members injector fill
 * the manager from the client, storage and PartnerIdProvider providers. The context, config, API,
 * client and storage providers are wrapped with ScopedProvider.scope; the REST client and
 * PartnerIdProvider providers are not.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.partner.internal.api.PartnerIdApi;
import com.avast.android.partner.internal.api.PartnerIdClient;
import com.avast.android.partner.internal.api.PartnerIdRestClient;
import com.avast.android.partner.internal.api.PartnerIdRestClientFactory;

public final class PartnerComponentImpl implements PartnerComponent {
	private Provider2<Context> contextProvider;
	private Provider2<PartnerSdkConfig> configProvider;
	private Provider2<PartnerIdRestClient> apiBuilderProvider;
	private Provider2<PartnerIdApi> partnerApiProvider;
	private Provider2<PartnerIdClient> partnerClientProvider;
	private Provider2<PartnerIdStorage> storageProvider;
	private Provider2<PartnerIdProvider> partnerIdProviderFactory;
	private MembersInjector<PartnerIdManager> membersInjector;

	private PartnerComponentImpl(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Order matters: each assignment reads providers assigned above it, so moving a line down
	 * passes a null provider, which the factories' assertions catch only when assertions are
	 * enabled.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		this.contextProvider = ScopedProvider.scope(ContextFactory
				.create(builder.appModule));

		this.configProvider = ScopedProvider.scope(ConfigFactory
				.create(builder.appModule));

		this.apiBuilderProvider = PartnerIdRestClientFactory.create(configProvider);

		this.partnerApiProvider = ScopedProvider.scope(PartnerIdApiFactory
				.create(builder.partnerIdModule, apiBuilderProvider,
						configProvider));

		this.partnerClientProvider = ScopedProvider.scope(PartnerClientFactory
				.create(builder.partnerIdModule, contextProvider,
						partnerApiProvider));

		this.storageProvider = ScopedProvider.scope(PartnerIdStorageFactory
				.create(contextProvider));

		// PartnerIdProviderFactory.provide builds a new PartnerIdProvider, with its own executor
		// thread, on every call through this provider, which is not wrapped in
		// ScopedProvider.scope.
		this.partnerIdProviderFactory = PartnerIdProviderFactory.create(
				configProvider, storageProvider);

		this.membersInjector = PartnerIdManagerInjector.create(
				partnerClientProvider, storageProvider, partnerIdProviderFactory);
	}

	@Override
	public void inject(PartnerIdManager partnerIdManager) {
		membersInjector.injectMembers(partnerIdManager);
	}

	public static final class Builder {
		private AppModule2 appModule;
		private PartnerIdModule partnerIdModule;

		private Builder() {
		}

		/**
		 * appModule is required, and its absence throws IllegalStateException naming AppModule2;
		 * partnerIdModule falls back to a new default PartnerIdModule.
		 */
		public PartnerComponent build() {
			if (appModule == null) {
				throw new IllegalStateException(AppModule2.class
						.getCanonicalName() + " must be set");
			}
			if (partnerIdModule == null) {
				this.partnerIdModule = new PartnerIdModule();
			}
			return new PartnerComponentImpl(this);
		}

		public Builder setAppModule(AppModule2 appModule) {
			this.appModule = Preconditions.checkNotNull(appModule);
			return this;
		}

		public Builder setPartnerIdModule(PartnerIdModule partnerIdModule) {
			this.partnerIdModule = Preconditions.checkNotNull(partnerIdModule);
			return this;
		}
	}
}
