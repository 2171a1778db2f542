package com.avast.android.networksecurity.logging;

import android.util.Log;

import com.avast.android.networksecurity.NetworkSecurity;

/**
 * Sends each level to android.util.Log under NetworkSecurity.TAG; there is no info level, and
 * filtering is left to the platform.
 */
public class DefaultNetworkSecurityLogger implements NetworkSecurityLogger {

    @Override
    public void v(String msg) {
        Log.v(NetworkSecurity.TAG, msg);
    }

    @Override
    public void d(String msg) {
        Log.d(NetworkSecurity.TAG, msg);
    }

    @Override
    public void d(String msg, Throwable tr) {
        Log.d(NetworkSecurity.TAG, msg, tr);
    }

    @Override
    public void w(String msg) {
        Log.w(NetworkSecurity.TAG, msg);
    }

    @Override
    public void e(String msg) {
        Log.e(NetworkSecurity.TAG, msg);
    }

    @Override
    public void e(String msg, Throwable tr) {
        Log.e(NetworkSecurity.TAG, msg, tr);
    }

}
