/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry serves in a version that
 * fits: only the members the feed calls. Ads are never fetched; a load answers "no fill" unless a
 * test handed an ad to AdLoader.fillNextLoad first.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/** A native ad: its assets, set by whoever hands it out. */
public abstract class NativeAd {

    private CharSequence headline;
    private CharSequence body;
    private CharSequence callToAction;
    private java.util.List<Image> images = new java.util.ArrayList<>();

    public CharSequence getHeadline() {
        return headline;
    }

    public CharSequence getBody() {
        return body;
    }

    public CharSequence getCallToAction() {
        return callToAction;
    }

    public java.util.List<Image> getImages() {
        return images;
    }

    /** Sets the assets shared by both formats. */
    public NativeAd setContent(CharSequence headline, CharSequence body, CharSequence callToAction, java.util.List<Image> images) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.images = images;
        return this;
    }

    public void destroy() {
    }

    /** An image asset, given by its URL. */
    public static class Image {
        private final Uri uri;
        private final Drawable drawable;

        public Image(Uri uri, Drawable drawable) {
            this.uri = uri;
            this.drawable = drawable;
        }

        public Uri getUri() {
            return uri;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public double getScale() {
            return 1.0;
        }
    }
}
