/*
 * Stand-in for the Heyzap mediation SDK, which no registry serves: only the members the feed
 * calls. Ads are never fetched; a load answers with a no-fill error unless a test handed an ad to
 * NativeAd.fillNextLoad first.
 */
package com.heyzap.sdk.ads;

import android.content.Context;

/** Starts the SDK for a publisher. */
public final class HeyzapAds {

    private static String publisherId;

    private HeyzapAds() {
    }

    /** Told when the SDK has started. */
    public interface OnStatusListener {
        void onStarted();
    }

    public static synchronized void start(String id, Context context, int flags, OnStatusListener listener) {
        // Only stores the id and calls back at once, ignoring context and flags; Heyzap's start
        // sets up its networks.
        publisherId = id;
        if (listener != null) {
            listener.onStarted();
        }
    }

    public static synchronized boolean hasStarted() {
        return publisherId != null;
    }

    /** Why a native ad did not load. */
    public static class NativeError {
        private final String errorMessage;

        public NativeError(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
