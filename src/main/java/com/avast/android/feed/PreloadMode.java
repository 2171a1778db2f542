/*
 * Names the three modes that decide which ad units NativeAdCache requests on a preload.
 */
package com.avast.android.feed;

public enum PreloadMode {
    PRELOAD_FULL_SET, PRELOAD_MISSING, PRELOAD_MISSING_OR_EXPIRED;
}
