/*
 * Supplies ServerSettings by asking ServerModule.provideBackendSettings for settings built from
 * the BurgerConfig its config provider returns, and passes a null result to
 * Preconditions.checkNotNull. The static create method is the factory entry point, and get()
 * returns the same value untyped for the raw BindingProvider interface.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.burger.internal.server.ServerSettings;

public final class AuthServerProvider implements BindingProvider {

    private final ServerModule module;
    private final Provider2<BurgerConfig> configProvider;

    @Override
    public Object get() {
        return provideBackendSettings();
    }

    public AuthServerProvider(ServerModule module, Provider2<BurgerConfig> configProvider) {
        assert module != null;
        this.module = module;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public ServerSettings provideBackendSettings() {
        return Preconditions.checkNotNull(this.module.provideBackendSettings(this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingProvider<ServerSettings> create(ServerModule module, Provider2<BurgerConfig> burgerConfigProvider) {
        return new AuthServerProvider(module, burgerConfigProvider);
    }
}
