/*
 * Implements Logger4 by forwarding each message, and any Throwable, to Android Log at the matching
 * level under the shared NetworkSecurity.TAG.
 */
package com.avast.android.networksecurity.logging;

import android.util.Log;

import com.avast.android.networksecurity.NetworkSecurity;
import com.avast.android.wfinder.proto.Logger4;

public class DefaultNetworkSecurityLogger implements Logger4 {

    @Override
    public void verbose(String msg) {
        Log.v(NetworkSecurity.TAG, msg);
    }

    @Override
    public void debug(String msg) {
        Log.d(NetworkSecurity.TAG, msg);
    }

    /**
     * The Throwable overloads pass tr through, so Log prints its stack trace after the message.
     */
    @Override
    public void debug(String msg, Throwable tr) {
        Log.d(NetworkSecurity.TAG, msg, tr);
    }

    @Override
    public void warning(String msg) {
        Log.w(NetworkSecurity.TAG, msg);
    }

    @Override
    public void error(String msg) {
        Log.e(NetworkSecurity.TAG, msg);
    }

    @Override
    public void error(String msg, Throwable tr) {
        Log.e(NetworkSecurity.TAG, msg, tr);
    }

}
