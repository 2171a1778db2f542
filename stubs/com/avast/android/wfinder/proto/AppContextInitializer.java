/*
 * Stand-in for the multidex installer the app calls from attachBaseContext (support-multidex's
 * MultiDex.install under a shortened name): on Android 5.0 and later the runtime loads every
 * classes.dex itself, so there is nothing to install.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

public final class AppContextInitializer {

    private AppContextInitializer() {
    }

    public static void init(Context context) {
    }
}
