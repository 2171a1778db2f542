/* Stand-in for Google Maps (play-services-maps), which no registry serves for android.support hosts: a plain renderer that keeps its state. */
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private static boolean initialized;

    private MapsInitializer() {
    }

    /** Returns ConnectionResult.SUCCESS (0): the stand-in renderer needs nothing to start. */
    public static synchronized int initialize(Context context) {
        if (context == null) {
            throw new NullPointerException("Context is null");
        }
        initialized = true;
        return 0;
    }

    static synchronized boolean isInitialized() {
        return initialized;
    }
}
