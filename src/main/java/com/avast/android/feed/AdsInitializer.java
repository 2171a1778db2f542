package com.avast.android.feed;

import android.content.Context;

import com.mopub.common.GpsHelper;

public final class AdsInitializer {

    /**
     * Disables MoPub native ad preloading and fetches the advertising info.
     *
     * @param context Context
     */
    public static void initializeAds(Context context) {
        System.setProperty("com.mopub.nativeads.preload", "false");

        // Runs synchronously, so the calling thread waits for the advertising info.
        GpsHelper.fetchAdvertisingInfoSync(context);
    }
}
