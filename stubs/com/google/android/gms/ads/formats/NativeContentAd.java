/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry serves in a version that
 * fits: only the members the feed calls. Ads are never fetched; a load answers "no fill" unless a
 * test handed an ad to AdLoader.fillNextLoad first.
 */
package com.google.android.gms.ads.formats;

/** A native ad for content. */
public class NativeContentAd extends NativeAd {

    /**
     * The real NativeContentAd is abstract and has no setter; its logo comes only from a load.
     */
    private Image logo;

    public Image getLogo() {
        return logo;
    }

    public NativeContentAd setLogo(Image logo) {
        this.logo = logo;
        return this;
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
