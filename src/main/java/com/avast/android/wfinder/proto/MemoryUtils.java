/*
 * Derives an LRU cache budget from the per-app memory class that ActivityManager reports in
 * megabytes.
 */
package com.avast.android.wfinder.proto;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Size of Picasso's memory cache: a seventh of the app's heap class, in bytes.
 */
public final class MemoryUtils {

    private MemoryUtils() {
    }

    public static int getCacheSize(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // If there is no ActivityManager, the fixed 16 is used in its place.
        int memoryClass = am == null ? 16 : am.getMemoryClass();
        // Multiplying before dividing keeps precision, and integer division floors the result.
        // Example: memoryClass 64 gives 67108864 / 7 = 9586980 bytes; the fallback 16 gives
        // 2396745 bytes.
        return 1024 * 1024 * memoryClass / 7;
    }
}
