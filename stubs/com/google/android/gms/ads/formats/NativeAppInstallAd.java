/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry serves in a version that
 * fits: only the members the feed calls. Ads are never fetched; a load answers "no fill" unless a
 * test handed an ad to AdLoader.fillNextLoad first.
 */
package com.google.android.gms.ads.formats;

/** A native ad for an app. */
public class NativeAppInstallAd extends NativeAd {

    private Image icon;
    private Double starRating;

    public Image getIcon() {
        return icon;
    }

    public Double getStarRating() {
        return starRating;
    }

    public NativeAppInstallAd setAppDetails(Image icon, Double starRating) {
        this.icon = icon;
        this.starRating = starRating;
        return this;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
