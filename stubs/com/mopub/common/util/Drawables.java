/*
 * Stand-in for the MoPub SDK (with its Facebook and Flurry mediation adapters), which no registry
 * serves: only the members the feed calls. Ads are never fetched; a request answers "no fill"
 * unless a test handed an ad to MoPubNative.fillNextRequest first.
 */
package com.mopub.common.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** Built-in drawables of the SDK. */
public enum Drawables {
    NATIVE_PRIVACY_INFORMATION_ICON(0xFF9E9E9E);

    private final int color;

    Drawables(int color) {
        this.color = color;
    }

    public Drawable createDrawable(Context context) {
        // A plain color fill, where MoPub draws its privacy information icon.
        return new ColorDrawable(color);
    }
}
