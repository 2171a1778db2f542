/*
 * Creates one process-wide object on first use, which binds the core to a context, and then
 * configures the core from the given config. The static getters read helpers and scanners from the
 * core. init must run first, since the constructor is the only place here that passes a context to
 * the core.
 */
package com.avast.android.networksecurity;

import android.content.Context;

import com.avast.android.wfinder.proto.NetworkSecurityCore;

public class NetworkSecurity {
    public static final String TAG = NetworkSecurity.class.getName();

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object; once
     * it exists, the context passed to later calls is ignored.
     */
    private static volatile NetworkSecurity instance;

    public static void init(Context context, NetworkSecurityConfig networkSecurityConfig) {
        getInstance(context).configure(networkSecurityConfig);
    }

    private static NetworkSecurity getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkSecurity.class) {
                if (instance == null) {
                    instance = new NetworkSecurity(context);
                }
            }
        }
        return instance;
    }

    /**
     * Runs on every init call, so a second init initializes the core again and replaces its
     * logger.
     */
    private synchronized void configure(NetworkSecurityConfig config) {
        NetworkSecurityCore networkSecurityCore = NetworkSecurityCore.getInstance();
        networkSecurityCore.initialize(config);
        NetworkSecurityCore.setLogger(config.getLogger());
    }


    private NetworkSecurity(Context context) {
        NetworkSecurityCore.getInstance(context);
    }

    public static boolean isInitialized() {
        try {
            return NetworkSecurityCore.getInstance().isInitialized();
        } catch (IllegalStateException ignored) {
            // An IllegalStateException from the core lookup is treated as "not initialized".
            return false;
        }
    }

    public static NetworkHelpers getNetworkHelpers() {
        return NetworkSecurityCore.getInstance().getNetworkHelpers();
    }

    public static NetworkScanner getNetworkScanner() {
        return NetworkSecurityCore.getInstance().getNetworkScanner();
    }

}
