package com.avast.android.wfinder.offline;

import android.content.Context;

/**
 * Static entry points into the offenc library. The native library is not to be had; its Java
 * stand-in OffencLibrary (stubs/) does its work.
 */
public class OfflineEncWrapper {

    public static void init(String account_type) {
        OffencLibrary.init(account_type);
    }

    public static int getVersion() {
        return OffencLibrary.getVersion();
    }

    public static String check(Context context, String pass, String passkey, boolean encoded, boolean second) {
        return OffencLibrary.check(pass, passkey, encoded);
    }
}
