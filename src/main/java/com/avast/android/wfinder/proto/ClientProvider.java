/*
 * Supplies the HTTP Client by pulling auth key storage, server settings, Context and BurgerConfig
 * from their providers and handing them to ServerModule.provideClient. Each provideClient call
 * reads all four providers again, so reuse of the result depends on BurgerComponent wrapping this
 * provider with ScopedProvider.scope. A null client is passed to Preconditions.checkNotNull.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.burger.internal.server.ServerSettings;

import retrofit.client.Client;

public final class ClientProvider implements BindingProvider {

    private final ServerModule module;
    private final Provider2<AuthKeyStorage> storageProvider;
    private final Provider2<ServerSettings> settingsProvider;
    private final Provider2<Context> contextProvider;
    private final Provider2<BurgerConfig> configProvider;

    @Override
    public Object get() {
        return provideClient();
    }

    /**
     * The asserts only run when assertions are enabled; otherwise a null provider shows up later
     * as a NullPointerException inside provideClient.
     */
    public ClientProvider(ServerModule module, Provider2<AuthKeyStorage> authKeyStorageProvider, Provider2<ServerSettings> serverSettingsProvider,
                          Provider2<Context> contextProvider, Provider2<BurgerConfig> configProvider) {
        assert module != null;
        this.module = module;
        assert authKeyStorageProvider != null;
        this.storageProvider = authKeyStorageProvider;
        assert serverSettingsProvider != null;
        this.settingsProvider = serverSettingsProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public Client provideClient() {
        // The argument order must match ServerModule.provideClient: key storage, settings,
        // context, config.
        return Preconditions.checkNotNull(this.module.provideClient(this.storageProvider.get(), this.settingsProvider.get(), this.contextProvider.get(), this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingProvider<Client> create(ServerModule module, Provider2<AuthKeyStorage> authKeyStorageProvider, Provider2<ServerSettings> serverSettingsProvider,
                                                 Provider2<Context> contextProvider, Provider2<BurgerConfig> configProvider) {
        return new ClientProvider(module, authKeyStorageProvider, serverSettingsProvider, contextProvider, configProvider);
    }
}
