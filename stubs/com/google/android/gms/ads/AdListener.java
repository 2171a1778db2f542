/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry serves in a version that
 * fits: only the members the feed calls. Ads are never fetched; a load answers "no fill" unless a
 * test handed an ad to AdLoader.fillNextLoad first.
 */
package com.google.android.gms.ads;

/** Told how an ad load ends. */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
