package com.avast.android.wfinder.proto;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() builds a new LanSecClient from whatever the three providers return at that moment.
 * Nothing is cached.
 */
public final class LanSecClient_Factory
    implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<ConfigHolder> configProvider;
    private final Provider<EnvironmentProvider> environmentProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public LanSecClient_Factory(Provider<Context> contextProvider,
                                Provider<ConfigHolder> configProvider,
                                Provider<EnvironmentProvider> environmentProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider fails
        // later, in newInstance().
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

    public static Factory<LanSecClient> create(Provider<Context> contextProvider,
                                           Provider<ConfigHolder> configProvider,
                                           Provider<EnvironmentProvider> environmentProvider) {
        return new LanSecClient_Factory(contextProvider, configProvider, environmentProvider);
    }
}
