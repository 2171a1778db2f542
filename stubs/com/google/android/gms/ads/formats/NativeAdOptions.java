/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry serves in a version that
 * fits: only the members the feed calls. Ads are never fetched; a load answers "no fill" unless a
 * test handed an ad to AdLoader.fillNextLoad first.
 */
package com.google.android.gms.ads.formats;

/** Options of a native ad request. */
public final class NativeAdOptions {

    public static final int ORIENTATION_ANY = 0;
    public static final int ORIENTATION_PORTRAIT = 1;
    public static final int ORIENTATION_LANDSCAPE = 2;
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;

    private final int imageOrientation;
    private final boolean returnUrlsForImageAssets;
    private final boolean requestMultipleImages;
    private final int adChoicesPlacement;

    private NativeAdOptions(Builder builder) {
        imageOrientation = builder.imageOrientation;
        returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
        requestMultipleImages = builder.requestMultipleImages;
        adChoicesPlacement = builder.adChoicesPlacement;
    }

    public int getImageOrientation() {
        return imageOrientation;
    }

    public boolean shouldReturnUrlsForImageAssets() {
        return returnUrlsForImageAssets;
    }

    public boolean shouldRequestMultipleImages() {
        return requestMultipleImages;
    }

    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    public static final class Builder {
        private int imageOrientation = ORIENTATION_ANY;
        private boolean returnUrlsForImageAssets;
        private boolean requestMultipleImages;
        private int adChoicesPlacement = ADCHOICES_TOP_RIGHT;

        public Builder setImageOrientation(int imageOrientation) {
            this.imageOrientation = imageOrientation;
            return this;
        }

        public Builder setReturnUrlsForImageAssets(boolean value) {
            this.returnUrlsForImageAssets = value;
            return this;
        }

        public Builder setRequestMultipleImages(boolean value) {
            this.requestMultipleImages = value;
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            this.adChoicesPlacement = placement;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
