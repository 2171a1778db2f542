/*
 * Stand-in for the MoPub SDK (with its Facebook and Flurry mediation adapters), which no registry
 * serves: only the members the feed calls. Ads are never fetched; a request answers "no fill"
 * unless a test handed an ad to MoPubNative.fillNextRequest first.
 */
package com.mopub.nativeads;

import android.view.View;

/** The Flurry mediation adapter. */
public class FlurryCustomEventNative {

    /** A Flurry ad shown with static assets. */
    public static class FlurryStaticNativeAd extends StaticNativeAd implements FlurryBaseNativeAd {
        private View trackingView;

        @Override
        public void setTrackingView(View view) {
            // Only stored; Flurry's adapter hands the view to Flurry for impression and click
            // tracking.
            trackingView = view;
        }

        public View getTrackingView() {
            return trackingView;
        }
    }

    /** A Flurry ad with video. */
    public static class FlurryVideoEnabledNativeAd extends BaseNativeAd implements FlurryBaseNativeAd {
        private View trackingView;

        @Override
        public void setTrackingView(View view) {
            trackingView = view;
        }

        public View getTrackingView() {
            return trackingView;
        }
    }
}
