/*
 * Routes each Logger4 level to the matching android.util.Log call under NetworkSecurity.TAG:
 * verbose to v, debug to d, warning to w and error to e. The Throwable is forwarded when one is
 * given.
 */
package com.avast.android.wfinder.proto;

import android.util.Log;

import com.avast.android.networksecurity.NetworkSecurity;

/**
 * Writes to the android log under the network security tag.
 */
public class NetworkSecurityLogger implements Logger4 {
    @Override
    public void verbose(String message) {
        Log.v(NetworkSecurity.TAG, message);
    }

    @Override
    public void debug(String message) {
        Log.d(NetworkSecurity.TAG, message);
    }

    @Override
    public void debug(String message, Throwable e) {
        Log.d(NetworkSecurity.TAG, message, e);
    }

    @Override
    public void warning(String message) {
        Log.w(NetworkSecurity.TAG, message);
    }

    @Override
    public void error(String message) {
        Log.e(NetworkSecurity.TAG, message);
    }

    @Override
    public void error(String message, Throwable e) {
        Log.e(NetworkSecurity.TAG, message, e);
    }
}
