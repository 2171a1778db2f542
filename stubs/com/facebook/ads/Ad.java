/*
 * Stand-in for Facebook Audience Network, which no registry serves: only the members the feed
 * calls. Ads are never fetched; a load answers "no fill" unless a test handed an ad to
 * NativeAd.fillNextLoad first.
 */
package com.facebook.ads;

/** An ad of the network. */
public interface Ad {

    String getPlacementId();

    void loadAd();

    void destroy();
}
