/*
 * Stand-in for the MoPub SDK (with its Facebook and Flurry mediation adapters), which no registry
 * serves: only the members the feed calls. Ads are never fetched; a request answers "no fill"
 * unless a test handed an ad to MoPubNative.fillNextRequest first.
 */
package com.mopub.nativeads;

import android.view.View;

/** What the Flurry mediation ads share: the view Flurry tracks impressions and clicks on. */
public interface FlurryBaseNativeAd {

    void setTrackingView(View view);
}
