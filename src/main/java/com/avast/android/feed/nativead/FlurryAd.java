/*
 * Adapts a Flurry native ad to the feed's ad wrapper by copying its texts, image URLs and rating
 * into inherited fields at construction. One constructor reads a FlurryAdNative's named assets.
 * The other reads a MoPub-mediated StaticNativeAd, including its ad-choices click URL. Both
 * constructors set the network name to "flurry", and most public getters alias inherited ones.
 */
package com.avast.android.feed.nativead;

import android.view.View;

import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.StaticNativeAd;

/**
 * A Flurry ad, loaded directly (FlurryAdNative) or through MoPub mediation (a StaticNativeAd).
 * Its rating comes as "value/scale", for example "4/5".
 */
public class FlurryAd extends DefaultNativeAdAdapter {

    private String mAdvertiserName;

    /**
     * A missing asset gives null for the texts; an image is wrapped in ImageInfo only when its
     * asset value is present.
     */
    public FlurryAd(FlurryAdNative flurryAdNative) {
        super(flurryAdNative);
        mTitle = assetValue(flurryAdNative, "headline");
        mBody = assetValue(flurryAdNative, "summary");
        mAdvertiserName = assetValue(flurryAdNative, "source");
        mCallToAction = assetValue(flurryAdNative, "callToAction");
        String image = assetValue(flurryAdNative, "secHqImage");
        if (image != null) {
            mCoverImage = new ImageInfo(image);
        }
        String icon = assetValue(flurryAdNative, "secImage");
        if (icon != null) {
            mIcon = new ImageInfo(icon);
        }
        String brandingLogo = assetValue(flurryAdNative, "secHqBrandingLogo");
        if (brandingLogo != null) {
            mAdChoicesImage = new ImageInfo(brandingLogo);
        }
        mRating = parseRating(assetValue(flurryAdNative, "appRating"));
        mNetwork = "flurry";
    }

    /**
     * The mediated base ad must be a StaticNativeAd, or the cast throws ClassCastException.
     */
    public FlurryAd(NativeAd moPubNativeAd) {
        super(moPubNativeAd.getBaseNativeAd());
        StaticNativeAd ad = (StaticNativeAd) moPubNativeAd.getBaseNativeAd();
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
        // A missing star rating becomes 0.0, which hasRating reads as having no rating.
        mRating = ad.getStarRating() == null ? 0.0 : ad.getStarRating();
        mNetwork = "flurry";
    }

    private static String assetValue(FlurryAdNative ad, String name) {
        FlurryAdNativeAsset asset = ad.getAsset(name);
        return asset == null ? null : asset.getValue();
    }

    /**
     * Scales "value/scale" to five stars: "4/5" gives 5*4/5 = 4.0, "8/10" gives 4.0 and "3/4"
     * gives 3.75. Text without a slash is taken as is, so "4.5" gives 4.5. Null or unparsable text
     * gives 0.0.
     */
    private static double parseRating(String rating) {
        if (rating == null) {
            return 0.0;
        }
        try {
            String[] parts = rating.split("/");
            double value = Double.parseDouble(parts[0].trim());
            return parts.length == 2 ? 5.0 * value / Double.parseDouble(parts[1].trim()) : value;
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** The Flurry ad object: FlurryAdNative, or the mediated base ad. */
    public Object getNativeAd() {
        return mNativeAdObject;
    }

    public void setClickListener(AdClickListener listener, View view) {
        registerClickListener(listener, view);
    }

    /**
     * Only forwards the click to the listener; no click is reported to Flurry or MoPub here. A
     * null listener makes clicks do nothing, and any earlier click listener on the view is
     * replaced.
     */
    @Override
    public void registerClickListener(final AdClickListener listener, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public boolean hasRating() {
        // True only for a positive rating, so a missing, unparsable or zero rating counts as no
        // rating.
        return mRating > 0.0;
    }

    public double getRating() {
        return mRating;
    }

    public String getImageUrl() {
        return getCoverImageUrl();
    }

    public String getText() {
        return mBody;
    }

    public String getAdvertiserName() {
        return mAdvertiserName;
    }

    public String getCtaLabel() {
        return mCallToAction;
    }

    public String getAdChoicesLogoUrl() {
        return getAdChoicesImageUrl();
    }

    public String getNetworkName() {
        return mNetwork;
    }
}
