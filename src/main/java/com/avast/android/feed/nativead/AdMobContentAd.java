/*
 * Wraps an AdMob content ad. Construction copies its first image as the cover, its logo as the
 * icon and its texts into the base fields, and sets the network to "admob". No rating is read, so
 * mRating stays 0.0 and isHighlyRated is false. bindView registers the supplied views on the
 * content ad view.
 */
package com.avast.android.feed.nativead;

import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.mopub.nativeads.AdMobCustomEventNative;

import java.util.List;

public class AdMobContentAd extends AdMobAd {

    public AdMobContentAd(NativeContentAd nativeContentAd) {
        super(nativeContentAd);
        populate(nativeContentAd);
    }

    public AdMobContentAd(NativeContentAd nativeContentAd, AdMobCustomEventNative.AdmobNativeAd nativeAd) {
        super(nativeContentAd, nativeAd);
        populate(nativeContentAd);
    }

    /**
     * Image sizes come from the drawable and are -1 when it is absent. The call to action, body
     * and headline are dereferenced, so the ad must supply all three.
     */
    private void populate(NativeContentAd contentAd) {
        List<NativeAd.Image> images = contentAd.getImages();
        // A null or empty image list leaves mCoverImage null.
        NativeAd.Image coverImage = (images != null && images.size() > 0 ? images.get(0) : null);

        if (coverImage != null) {
            Drawable d = coverImage.getDrawable();
            mCoverImage = new ImageInfo(coverImage.getUri().toString(), (d != null ? coverImage.getDrawable().getIntrinsicWidth() : -1), (d != null ? coverImage.getDrawable().getIntrinsicHeight() : -1));
        }

        NativeAd.Image logo = contentAd.getLogo();

        if (logo != null) {
            Drawable d = logo.getDrawable();
            mIcon = new ImageInfo(logo.getUri().toString(), (d != null ? logo.getDrawable().getIntrinsicWidth() : -1), (d != null ? logo.getDrawable().getIntrinsicHeight() : -1));
        }

        mCallToAction = contentAd.getCallToAction().toString();
        mBody = contentAd.getBody().toString();
        mTitle = contentAd.getHeadline().toString();
        mNetwork = "admob";
    }

    @Override
    public boolean isAppInstall() {
        return false;
    }

    @Override
    public NativeAdView bindView(NativeAdView adView, Button callToActionView, TextView headlineView, TextView bodyView, ImageView imageView, ImageView mediaView) {
        // The cast needs a content ad view, otherwise ClassCastException. Null views are skipped,
        // and mediaView is never registered.
        NativeContentAdView nativeAdView = (NativeContentAdView) adView;

        if (callToActionView != null) {
            nativeAdView.setCallToActionView(callToActionView);
        }

        if (headlineView != null) {
            nativeAdView.setHeadlineView(headlineView);
        }

        if (bodyView != null) {
            nativeAdView.setBodyView(bodyView);
        }

        if (imageView != null) {
            nativeAdView.setImageView(imageView);
        }

        return nativeAdView;
    }
}
