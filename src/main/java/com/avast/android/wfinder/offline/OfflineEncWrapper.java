package com.avast.android.wfinder.offline;

import android.content.Context;

/**
 * Static entry points into the native offenc library, which is loaded the first time this class is
 * used.
 */
public class OfflineEncWrapper {
    static {
        System.loadLibrary("offenc");
    }

    public static native void init(String account_type);

    public static native int getVersion();

    public static native String check(Context context, String pass, String passkey, boolean encoded, boolean second);
}
