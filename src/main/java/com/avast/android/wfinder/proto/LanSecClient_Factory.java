package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.wfinder.proto.byj;
import com.avast.android.wfinder.proto.bzz;

/**
 * Every get() builds a new LanSecClient from whatever the three providers return at that moment.
 * Nothing is cached.
 */
public final class LanSecClient_Factory
    implements byj {
    private final bzz<Context> contextProvider;
    private final bzz<ConfigHolder> configProvider;
    private final bzz<EnvironmentProvider> environmentProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public LanSecClient_Factory(bzz<Context> contextProvider,
                                bzz<ConfigHolder> configProvider,
                                bzz<EnvironmentProvider> environmentProvider) {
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

    public static byj<LanSecClient> create(bzz<Context> contextProvider,
                                           bzz<ConfigHolder> configProvider,
                                           bzz<EnvironmentProvider> environmentProvider) {
        return new LanSecClient_Factory(contextProvider, configProvider, environmentProvider);
    }
}
