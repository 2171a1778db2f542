/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry serves in a version that
 * fits: only the members the feed calls. Ads are never fetched; a load answers "no fill" unless a
 * test handed an ad to AdLoader.fillNextLoad first.
 */
package com.google.android.gms.ads;

/** An ad request. */
public final class AdRequest {

    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
