/*
 * Stand-in for the MoPub SDK (with its Facebook and Flurry mediation adapters), which no registry
 * serves: only the members the feed calls. Ads are never fetched; a request answers "no fill"
 * unless a test handed an ad to MoPubNative.fillNextRequest first.
 */
package com.mopub.nativeads;

/** A loaded ad as MoPubNative hands it out. */
public class NativeAd {

    private final String adUnitId;
    private final BaseNativeAd baseNativeAd;
    private final MoPubAdRenderer renderer;

    public NativeAd(String adUnitId, BaseNativeAd baseNativeAd, MoPubAdRenderer renderer) {
        this.adUnitId = adUnitId;
        this.baseNativeAd = baseNativeAd;
        this.renderer = renderer;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public BaseNativeAd getBaseNativeAd() {
        return baseNativeAd;
    }

    public MoPubAdRenderer getMoPubAdRenderer() {
        return renderer;
    }

    public void destroy() {
        baseNativeAd.destroy();
    }
}
