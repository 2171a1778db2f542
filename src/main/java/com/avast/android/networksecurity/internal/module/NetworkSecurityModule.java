/*
 * Dagger module that keeps the Context and NetworkSecurityCore given at construction and exposes
 * them to the graph. It provides the Context directly, a NetworkHelpers built from both, and a new
 * ConfigProvider, all marked @Singleton.
 */
package com.avast.android.networksecurity.internal.module;

import android.content.Context;

import com.avast.android.networksecurity.NetworkHelpers;
import com.avast.android.networksecurity.internal.ConfigProvider;
import com.avast.android.wfinder.proto.NetworkSecurityCore;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NetworkSecurityModule {

    private final Context mContext;
    private final NetworkSecurityCore mNetworkSecurityCore;

    /**
     * Both values are stored as given, with no null checks, and every provider method below reuses
     * them.
     */
    public NetworkSecurityModule(Context context, NetworkSecurityCore networkSecurityCore) {
        mContext = context;
        mNetworkSecurityCore = networkSecurityCore;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return mContext;
    }

    @Provides
    @Singleton
    NetworkHelpers provideNetworkHelpers() {
        return new NetworkHelpers(mContext, mNetworkSecurityCore);
    }

    @Provides
    @Singleton
    public ConfigProvider provideConfigProvider() {
        return new ConfigProvider();
    }
}
