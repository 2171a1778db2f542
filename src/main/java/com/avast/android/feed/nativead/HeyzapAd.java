/*
 * Copies a Heyzap NativeAd's texts, image URLs, ad-choices click URL and sponsored flag once, at
 * construction. The network name is the one Heyzap reports for the network that delivered the ad,
 * not a fixed value.
 */
package com.avast.android.feed.nativead;

import com.heyzap.sdk.ads.NativeAd;

/**
 * An ad delivered by Heyzap mediation from one of its networks.
 */
public class HeyzapAd extends DefaultNativeAdAdapter {

    private final boolean mSponsored;

    public HeyzapAd(NativeAd nativeAd) {
        super(nativeAd);
        mTitle = nativeAd.getTitle();
        mBody = nativeAd.getBody();
        mCallToAction = nativeAd.getCallToAction();
        // An image URL is wrapped only when present; otherwise that image field stays unset.
        if (nativeAd.getCoverImageUrl() != null) {
            mCoverImage = new ImageInfo(nativeAd.getCoverImageUrl());
        }
        if (nativeAd.getIconUrl() != null) {
            mIcon = new ImageInfo(nativeAd.getIconUrl());
        }
        if (nativeAd.getAdChoicesImageUrl() != null) {
            mAdChoicesImage = new ImageInfo(nativeAd.getAdChoicesImageUrl());
        }
        mAdChoicesClickUrl = nativeAd.getAdChoicesClickUrl();
        mSponsored = nativeAd.isSponsored();
        mNetwork = nativeAd.getNetwork();
    }

    public String getNetworkName() {
        return mNetwork;
    }

    public String getImageUrl() {
        return getCoverImageUrl();
    }

    public String getText() {
        return mBody;
    }

    public String getCtaLabel() {
        return mCallToAction;
    }

    public String getAdChoicesLogoUrl() {
        return getAdChoicesImageUrl();
    }

    public boolean isSponsored() {
        return mSponsored;
    }
}
