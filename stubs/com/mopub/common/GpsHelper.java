/*
 * Stand-in for the MoPub SDK (with its Facebook and Flurry mediation adapters), which no registry
 * serves: only the members the feed calls. Ads are never fetched; a request answers "no fill"
 * unless a test handed an ad to MoPubNative.fillNextRequest first.
 */
package com.mopub.common;

import android.content.Context;

/** Reads the advertising id settings; the stand-in has none to read. */
public final class GpsHelper {

    private static boolean fetched;

    private GpsHelper() {
    }

    public static void fetchAdvertisingInfoSync(Context context) {
        // Only sets a flag; MoPub reads the advertising id here.
        fetched = true;
    }

    public static boolean isFetched() {
        return fetched;
    }
}
