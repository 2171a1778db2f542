/*
 * Stand-in for the Flurry Analytics and Ads SDK, which no registry serves: only the members the
 * feed calls. Ads are never fetched; a fetch answers "unfilled" unless a test handed an ad to
 * FlurryAdNative.fillNextFetch first.
 */
package com.flurry.android.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** A native ad of one ad space. */
public class FlurryAdNative {

    /** Flurry's error code for an unfilled ad space. */
    public static final int ERROR_UNFILLED = 20;

    private static Map<String, String> nextFill;

    private final String adSpace;
    private final Map<String, FlurryAdNativeAsset> assets = new HashMap<>();
    private FlurryAdNativeListener listener;
    private View trackingView;

    public FlurryAdNative(Context context, String adSpace) {
        this.adSpace = adSpace;
    }

    /** Test hook: the next fetchAd of any ad space delivers these assets (name to value). */
    public static void fillNextFetch(Map<String, String> assetValues) {
        nextFill = assetValues;
    }

    public void setListener(FlurryAdNativeListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread: fetched when a test handed assets, else unfilled. */
    public void fetchAd() {
        final Map<String, String> fill = nextFill;
        nextFill = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (fill == null) {
                    listener.onError(FlurryAdNative.this, FlurryAdErrorType.FETCH, ERROR_UNFILLED);
                } else {
                    for (Map.Entry<String, String> e : fill.entrySet()) {
                        assets.put(e.getKey(), new FlurryAdNativeAsset(e.getKey(), e.getValue()));
                    }
                    listener.onFetched(FlurryAdNative.this);
                }
            }
        });
    }

    public boolean isReady() {
        return !assets.isEmpty();
    }

    /** The asset of that name, or null. */
    public FlurryAdNativeAsset getAsset(String name) {
        return assets.get(name);
    }

    public String getAdSpace() {
        return adSpace;
    }

    public void setTrackingView(View view) {
        trackingView = view;
    }

    public void removeTrackingView() {
        trackingView = null;
    }

    public void destroy() {
        trackingView = null;
        listener = null;
        assets.clear();
    }
}
