/*
 * Wraps a MoPub StaticNativeAd, copying its texts, image URLs, privacy icon and star rating at
 * construction and naming the network "mopub". Clicks and impressions are passed back to the
 * wrapped StaticNativeAd.
 */
package com.avast.android.feed.nativead;

import android.view.View;

import com.mopub.nativeads.StaticNativeAd;

/**
 * A MoPub native ad with static assets.
 */
public class MoPubAd extends DefaultNativeAdAdapter {

    public MoPubAd(StaticNativeAd ad) {
        super(ad);
        mTitle = ad.getTitle();
        mBody = ad.getText();
        mCallToAction = ad.getCallToAction();
        if (ad.getMainImageUrl() != null) {
            mCoverImage = new ImageInfo(ad.getMainImageUrl());
        }
        if (ad.getIconImageUrl() != null) {
            mIcon = new ImageInfo(ad.getIconImageUrl());
        }
        if (ad.getPrivacyInformationIconImageUrl() != null) {
            mAdChoicesImage = new ImageInfo(ad.getPrivacyInformationIconImageUrl());
        }
        mAdChoicesClickUrl = ad.getPrivacyInformationIconClickThroughUrl();
        // A missing star rating becomes 0.0, so hasRating returns false.
        mRating = ad.getStarRating() == null ? 0.0 : ad.getStarRating();
        mNetwork = "mopub";
    }

    public Object getNativeAd() {
        return mNativeAdObject;
    }

    /** Clicks on the view go to the listener and to MoPub. */
    @Override
    public void registerClickListener(final AdClickListener listener, View view) {
        // The listener runs first and handleClick runs after it, so MoPub is told of the click
        // even when the listener is null; any earlier click listener on the view is replaced.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                ((StaticNativeAd) mNativeAdObject).handleClick(v);
            }
        });
    }

    @Override
    public void recordImpression() {
        ((StaticNativeAd) mNativeAdObject).recordImpression(null);
    }

    /**
     * True only for a positive rating.
     */
    public boolean hasRating() {
        return mRating > 0.0;
    }

    public double getRating() {
        return mRating;
    }

    public String getImageUrl() {
        return getCoverImageUrl();
    }

    public String getAdChoicesLogoUrl() {
        return getAdChoicesImageUrl();
    }
}
