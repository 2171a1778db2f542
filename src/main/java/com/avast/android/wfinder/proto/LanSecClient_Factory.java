/*
 * Builds LanSecClient instances from three providers for context, config and environment. get
 * delegates to newInstance, which asks every provider again on each call, so each get returns a
 * new client holding whatever those providers return at that moment.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;


public final class LanSecClient_Factory
    implements BindingProvider {
    private final Provider2<Context> contextProvider;
    private final Provider2<ConfigHolder> configProvider;
    private final Provider2<EnvironmentProvider> environmentProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public LanSecClient_Factory(Provider2<Context> contextProvider,
                                Provider2<ConfigHolder> configProvider,
                                Provider2<EnvironmentProvider> environmentProvider) {
        // These asserts run only with assertions enabled; without them a null provider fails
        // later, at the first newInstance call.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert environmentProvider != null;
        this.environmentProvider = environmentProvider;
    }

    public LanSecClient newInstance() {
        return new LanSecClient(contextProvider.get(), configProvider.get(), environmentProvider.get());
    }

    public static BindingProvider<LanSecClient> create(Provider2<Context> contextProvider,
                                           Provider2<ConfigHolder> configProvider,
                                           Provider2<EnvironmentProvider> environmentProvider) {
        return new LanSecClient_Factory(contextProvider, configProvider, environmentProvider);
    }
}
