/*
 * Stand-in for the MoPub SDK (with its Facebook and Flurry mediation adapters), which no registry
 * serves: only the members the feed calls. Ads are never fetched; a request answers "no fill"
 * unless a test handed an ad to MoPubNative.fillNextRequest first.
 */
package com.mopub.nativeads;

/** Why a native ad did not load. */
public enum NativeErrorCode {
    NETWORK_NO_FILL("No ad was returned (no fill)."),
    NETWORK_INVALID_REQUEST("The ad request was invalid."),
    NETWORK_INVALID_STATE("The ad network is in an invalid state."),
    CONNECTION_ERROR("A connection error occurred."),
    NATIVE_ADAPTER_CONFIGURATION_ERROR("The adapter is not configured."),
    UNSPECIFIED("An unspecified error occurred.");

    private final String message;

    NativeErrorCode(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
