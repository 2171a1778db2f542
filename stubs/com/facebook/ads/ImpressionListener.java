/*
 * Stand-in for Facebook Audience Network, which no registry serves: only the members the feed
 * calls. Ads are never fetched; a load answers "no fill" unless a test handed an ad to
 * NativeAd.fillNextLoad first.
 */
package com.facebook.ads;

/** Told when an impression of an ad is logged. */
public interface ImpressionListener {

    void onLoggingImpression(Ad ad);
}
