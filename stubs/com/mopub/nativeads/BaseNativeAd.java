/*
 * Stand-in for the MoPub SDK (with its Facebook and Flurry mediation adapters), which no registry
 * serves: only the members the feed calls. Ads are never fetched; a request answers "no fill"
 * unless a test handed an ad to MoPubNative.fillNextRequest first.
 */
package com.mopub.nativeads;

import android.view.View;

/** A loaded native ad of any network. */
public abstract class BaseNativeAd {

    /** Told when the ad records an impression or a click. */
    public interface NativeEventListener {
        void onAdImpressed();

        void onAdClicked();
    }

    private NativeEventListener nativeEventListener;

    public void setNativeEventListener(NativeEventListener listener) {
        nativeEventListener = listener;
    }

    protected void notifyAdImpressed() {
        if (nativeEventListener != null) {
            nativeEventListener.onAdImpressed();
        }
    }

    protected void notifyAdClicked() {
        if (nativeEventListener != null) {
            nativeEventListener.onAdClicked();
        }
    }

    /**
     * Empty here; MoPub's prepare, clear and destroy are abstract, with each ad implementing its
     * own.
     */
    public void prepare(View view) {
    }

    public void clear(View view) {
    }

    public void destroy() {
    }
}
