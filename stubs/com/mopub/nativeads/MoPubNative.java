/*
 * Stand-in for the MoPub SDK (with its Facebook and Flurry mediation adapters), which no registry
 * serves: only the members the feed calls. Ads are never fetched; a request answers "no fill"
 * unless a test handed an ad to MoPubNative.fillNextRequest first.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Requests native ads of one ad unit. */
public class MoPubNative {

    /** Told how a request ends. */
    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    private static BaseNativeAd nextFill;

    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private final List<MoPubAdRenderer> renderers = new ArrayList<>();

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /** Test hook: the next makeRequest of any ad unit delivers this ad. */
    public static void fillNextRequest(BaseNativeAd ad) {
        nextFill = ad;
    }

    public void registerAdRenderer(MoPubAdRenderer renderer) {
        renderers.add(renderer);
    }

    /** Answers on the main thread: the handed ad when a registered renderer supports it, else no fill. */
    public void makeRequest(RequestParameters requestParameters) {
        // requestParameters is ignored, and a handed ad that no registered renderer supports still
        // ends as NETWORK_NO_FILL.
        final BaseNativeAd fill = nextFill;
        nextFill = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                MoPubAdRenderer renderer = null;
                if (fill != null) {
                    for (MoPubAdRenderer candidate : renderers) {
                        if (candidate.supports(fill)) {
                            renderer = candidate;
                            break;
                        }
                    }
                }
                if (renderer == null) {
                    listener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL);
                } else {
                    listener.onNativeLoad(new NativeAd(adUnitId, fill, renderer));
                }
            }
        });
    }

    public void destroy() {
        // Only clears the renderers; a request already posted still calls the listener, which
        // MoPub's destroy silences.
        renderers.clear();
    }
}
