/*
 * Stand-in for Facebook Audience Network, which no registry serves: only the members the feed
 * calls. Ads are never fetched; a load answers "no fill" unless a test handed an ad to
 * NativeAd.fillNextLoad first.
 */
package com.facebook.ads;

/** Why a load failed. */
public class AdError {

    public static final int NO_FILL_ERROR_CODE = 1001;

    public static final AdError NO_FILL = new AdError(NO_FILL_ERROR_CODE, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
