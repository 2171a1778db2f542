/*
 * Stand-in for the Flurry Analytics and Ads SDK, which no registry serves: only the members the
 * feed calls. Ads are never fetched; a fetch answers "unfilled" unless a test handed an ad to
 * FlurryAdNative.fillNextFetch first.
 */
package com.flurry.android.ads;

/** One named asset of a native ad. */
public class FlurryAdNativeAsset {

    private final String name;
    private final String value;

    public FlurryAdNativeAsset(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
