/*
 * Read-only holder that Gson fills from one network entry; a key missing from the JSON leaves its
 * field null, and there are no setters.
 */
package com.avast.android.feed.nativead;

import com.google.gson.annotations.SerializedName;

/**
 * One ad network of an ad slot, as the feed JSON gives it: the network ("fan", "mopub",
 * "admob", ...), its ad unit id and a label for tracking.
 */
public class NativeAdNetworkConfig {

    @SerializedName("network")
    private String network;

    @SerializedName("adUnitId")
    private String adUnitId;

    @SerializedName("label")
    private String label;

    public String getNetwork() {
        return network;
    }

    /**
     * Can be null or empty, in which case BannerAdLoader skips the request.
     */
    public String getAdUnitId() {
        return adUnitId;
    }

    public String getLabel() {
        return label;
    }
}
