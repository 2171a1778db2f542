/*
 * Supplies the Retrofit ServerInterface by reading the HTTP Client and ServerSettings from their
 * providers and passing them to ServerModule.provideServerInterface, which points a RestAdapter at
 * the settings' analytics server. Each provideServerInterface call builds a new RestAdapter, and
 * BurgerComponent wraps this provider with ScopedProvider.scope.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.burger.internal.server.ServerInterface;
import com.avast.android.burger.internal.server.ServerSettings;

import retrofit.client.Client;

public final class ServerInterfaceProvider implements BindingProvider {

    private final ServerModule module;
    private final Provider2<Client> clientProvider;
    private final Provider2<ServerSettings> settingsProvider;

    @Override
    public Object get() {
        return provideServerInterface();
    }

    public ServerInterfaceProvider(ServerModule module, Provider2<Client> clientProvider, Provider2<ServerSettings> settingsProvider) {
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public ServerInterface provideServerInterface() {
        // A null interface is passed to Preconditions.checkNotNull.
        return Preconditions.checkNotNull(this.module.provideServerInterface(this.clientProvider.get(), this.settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingProvider<ServerInterface> create(ServerModule module, Provider2<Client> clientProvider, Provider2<ServerSettings> settingsProvider) {
        return new ServerInterfaceProvider(module, clientProvider, settingsProvider);
    }
}
