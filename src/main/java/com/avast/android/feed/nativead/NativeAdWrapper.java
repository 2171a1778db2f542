/*
 * Common view of a loaded ad across networks: its texts, image URLs, rating, click and impression
 * hooks, and a content map of its fields. BannerAdLoader copies that map into the request
 * analytics as extras.
 */
package com.avast.android.feed.nativead;

import android.view.View;

import com.avast.android.feed.cards.ResourceLoadable;
import android.support.v4.util.ArrayMap;

/**
 * A loaded native ad of any network, as the feed's cards show it. DefaultNativeAdAdapter is the
 * base of the network adapters.
 */
public interface NativeAdWrapper extends ResourceLoadable {

    String getNetwork();

    String getCoverImageUrl();

    String getIconUrl();

    String getAdChoicesImageUrl();

    String getAdChoicesClickUrl();

    /** Makes the view report clicks on the ad to the listener (and to the ad network). */
    void registerClickListener(AdClickListener listener, View view);

    String getTitle();

    String getBody();

    String getCallToAction();

    double getAdRating();

    boolean isHighlyRated();

    /** The network's own ad object. */
    Object getNativeAdObject();

    ArrayMap<String, String> getContentMap();

    void recordImpression();

    /**
     * Told when a view of an ad is clicked.
     */
    interface AdClickListener {
        /**
         * Called from the view's click listener with the view that was clicked.
         */
        void onClick(View view);
    }
}
