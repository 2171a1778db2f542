/*
 * Stand-in for the MoPub SDK (with its Facebook and Flurry mediation adapters), which no registry
 * serves: only the members the feed calls. Ads are never fetched; a request answers "no fill"
 * unless a test handed an ad to MoPubNative.fillNextRequest first.
 */
package com.mopub.nativeads;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/** Helpers of the ad renderers. */
public final class NativeRendererHelper {

    private NativeRendererHelper() {
    }

    /** Shows the privacy icon (when there is one) and opens its page on a click. */
    public static void addPrivacyInformationIcon(final ImageView view, String imageUrl, final String clickUrl) {
        if (view == null) {
            return;
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.with(view.getContext()).load(imageUrl).into(view);
        }
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(TextUtils.isEmpty(clickUrl) ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                v.getContext().startActivity(intent);
            }
        });
    }
}
