/*
 * Answers whether the device is connected by handing the caller's context straight to
 * ConnectivityUtils.isConnected; the class holds no state.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

/**
 * Network state checks of the feed.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isConnected(Context context) {
        return ConnectivityUtils.isConnected(context);
    }
}
