/*
 * Stand-in for the Heyzap mediation SDK, which no registry serves: only the members the feed
 * calls. Ads are never fetched; a load answers with a no-fill error unless a test handed an ad to
 * NativeAd.fillNextLoad first.
 */
package com.heyzap.sdk.ads;

/** Told about the life of a native ad. */
public interface NativeListener {
    void onAdLoaded(NativeAd nativeAd);

    /**
     * This stub never calls it or onAdShown.
     */
    void onAdClicked(NativeAd nativeAd);

    void onAdShown(NativeAd nativeAd);

    void onError(HeyzapAds.NativeError nativeError);
}
