/*
 * Stand-in for Facebook Audience Network, which no registry serves: only the members the feed
 * calls. Ads are never fetched; a load answers "no fill" unless a test handed an ad to
 * NativeAd.fillNextLoad first.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.ImageView;

/** The AdChoices icon of an ad. */
public class AdChoicesView extends ImageView {

    private final NativeAd nativeAd;

    /**
     * Shows no icon and ignores expandable, unlike Audience Network's AdChoices view.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        this.nativeAd = nativeAd;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
