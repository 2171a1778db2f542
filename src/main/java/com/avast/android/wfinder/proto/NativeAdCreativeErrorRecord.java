/*
 * Fixes the first two Event constructor arguments and passes the caller's value as the third.
 */
package com.avast.android.wfinder.proto;

/**
 * Tracked when a native ad creative failed to load.
 */
public class NativeAdCreativeErrorRecord extends Event {

    public NativeAdCreativeErrorRecord(String value) {
        super("feed_adv", "creative_error", value);
    }
}
