/*
 * Stand-in for the MoPub SDK (with its Facebook and Flurry mediation adapters), which no registry
 * serves: only the members the feed calls. Ads are never fetched; a request answers "no fill"
 * unless a test handed an ad to MoPubNative.fillNextRequest first.
 */
package com.mopub.nativeads;

/** MoPub's own video native ads. */
public class MoPubCustomEventVideoNative {

    /** A MoPub video native ad. */
    public static class MoPubVideoNativeAd extends BaseNativeAd {
    }
}
