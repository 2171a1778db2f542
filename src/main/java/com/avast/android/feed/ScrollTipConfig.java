/*
 * Holds the feature toggle that Gson reads from the JSON field scrollTip.
 */
package com.avast.android.feed;

import com.google.gson.annotations.SerializedName;

public class ScrollTipConfig {
    @SerializedName("scrollTip")
    private FeatureToggle scrollTip;

    public FeatureToggle getScrollTip() {
        return scrollTip;
    }
}
