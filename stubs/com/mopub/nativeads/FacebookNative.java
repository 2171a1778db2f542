/*
 * Stand-in for the MoPub SDK (with its Facebook and Flurry mediation adapters), which no registry
 * serves: only the members the feed calls. Ads are never fetched; a request answers "no fill"
 * unless a test handed an ad to MoPubNative.fillNextRequest first.
 */
package com.mopub.nativeads;

/** The Facebook Audience Network mediation adapter. */
public class FacebookNative {

    /** A Facebook ad shown with static assets. */
    public static class FacebookStaticNativeAd extends StaticNativeAd {
        private final com.facebook.ads.NativeAd nativeAd;

        /**
         * Only holds the given Facebook ad; prepare does nothing, where MoPub's adapter registers
         * the view with it.
         */
        public FacebookStaticNativeAd(com.facebook.ads.NativeAd nativeAd) {
            this.nativeAd = nativeAd;
        }

        public com.facebook.ads.NativeAd getNativeAd() {
            return nativeAd;
        }
    }

    /** A Facebook ad with video. */
    public static class FacebookVideoEnabledNativeAd extends BaseNativeAd {
        private final com.facebook.ads.NativeAd nativeAd;

        public FacebookVideoEnabledNativeAd(com.facebook.ads.NativeAd nativeAd) {
            this.nativeAd = nativeAd;
        }

        public com.facebook.ads.NativeAd getNativeAd() {
            return nativeAd;
        }
    }
}
