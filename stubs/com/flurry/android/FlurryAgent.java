/*
 * Stand-in for the Flurry Analytics and Ads SDK, which no registry serves: only the members the
 * feed calls. Ads are never fetched; a fetch answers "unfilled" unless a test handed an ad to
 * FlurryAdNative.fillNextFetch first.
 */
package com.flurry.android;

import android.content.Context;

/** Starts the analytics session for an API key. */
public final class FlurryAgent {

    private static String apiKey;

    private FlurryAgent() {
    }

    /** Starts the session once per key and tells the listener. */
    public static synchronized void init(Context context, String key, FlurryAgentListener listener) {
        if (key == null || key.equals(apiKey)) {
            return;
        }
        apiKey = key;
        if (listener != null) {
            listener.onSessionStarted();
        }
    }

    public static synchronized boolean isSessionActive() {
        return apiKey != null;
    }
}
