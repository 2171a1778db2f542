/*
 * Process-wide singleton that remembers the Flurry key and listener given to initialize and
 * repeats FlurryAgent.init with them on every init call. Both methods lock the instance, so init
 * never sees a key without its listener.
 */
package com.avast.android.feed.nativead;

import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;

/**
 * Starts the Flurry SDK that Flurry ads need: Feed.init gives it the API key from the manifest,
 * and the loaders call init before each fetch. Without a key Flurry stays off.
 */
public final class NativeAdProvider {

    private static final NativeAdProvider INSTANCE = new NativeAdProvider();

    private String apiKey;
    private FlurryAgentListener listener;

    private NativeAdProvider() {
    }

    public static NativeAdProvider getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, String apiKey, FlurryAgentListener listener) {
        this.apiKey = apiKey;
        this.listener = listener;
        init(context);
    }

    public synchronized void init(Context context) {
        // Until initialize stores a non-null key, init does nothing.
        if (apiKey != null) {
            FlurryAgent.init(context, apiKey, listener);
        }
    }
}
