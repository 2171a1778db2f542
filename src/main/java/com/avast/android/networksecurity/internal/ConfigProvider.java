/*
 * Stateless pass-through: each call asks the NetworkSecurityCore singleton again, so nothing is
 * cached here and its answer comes back unchanged.
 */
package com.avast.android.networksecurity.internal;

import com.avast.android.networksecurity.NetworkSecurityConfig;
import com.avast.android.wfinder.proto.NetworkSecurityCore;

/**
 * Hands the library's parts the configuration given to {@code NetworkSecurity.init}, read at each
 * call so a later init is seen.
 */
public class ConfigProvider {

    public NetworkSecurityConfig getNetworkSecurityConfig() {
        return NetworkSecurityCore.getInstance().getConfig();
    }
}
