/*
 * Supplies objects built around one Android Context and a NetworkSecurityCore: the context itself,
 * a new NetworkHelpers bound to both, and a new ConfigHolder on every call.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.networksecurity.NetworkHelpers;

public class AppModule {

    private final Context context;
    private final NetworkSecurityCore component;

    public AppModule(Context context, NetworkSecurityCore component) {
        this.context = context;
        this.component = component;
    }

    public Context provideContext() {
        return context;
    }

    NetworkHelpers provideNetworkHelpers() {
        return new NetworkHelpers(context, component);
    }

    ConfigHolder provideConfig() {
        return new ConfigHolder();
    }
}
