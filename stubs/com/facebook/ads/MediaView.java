/*
 * Stand-in for Facebook Audience Network, which no registry serves: only the members the feed
 * calls. Ads are never fetched; a load answers "no fill" unless a test handed an ad to
 * NativeAd.fillNextLoad first.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Shows the media of an ad. */
public class MediaView extends FrameLayout {

    private NativeAd nativeAd;
    private boolean autoplay;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only keeps the ad and shows no media, unlike Audience Network.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public boolean isAutoplay() {
        return autoplay;
    }
}
