/*
 * Wraps an AdMob app-install ad. Construction copies its first image as the cover, its icon, its
 * texts and a filtered star rating into the base fields, and sets the network to "admob". bindView
 * then registers the supplied views on the app-install ad view.
 */
package com.avast.android.feed.nativead;

import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.mopub.nativeads.AdMobCustomEventNative;

import java.util.List;

public class AdMobAppInstallAd extends AdMobAd {

    public AdMobAppInstallAd(NativeAppInstallAd nativeAppInstallAd) {
        super(nativeAppInstallAd);
        populate(nativeAppInstallAd);
    }

    public AdMobAppInstallAd(NativeAppInstallAd nativeAppInstallAd, AdMobCustomEventNative.AdmobNativeAd nativeAd) {
        super(nativeAppInstallAd, nativeAd);
        populate(nativeAppInstallAd);
    }

    /**
     * Runs after super, which sets the mNativeAdObject that getRating reads. Image sizes come from
     * the drawable and are -1 when it is absent. The call to action, body and headline are
     * dereferenced, so the ad must supply all three.
     */
    private void populate(NativeAppInstallAd appInstallAd) {
        List<NativeAd.Image> images = appInstallAd.getImages();
        NativeAd.Image coverImage = (images != null && images.size() > 0 ? images.get(0) : null);

        if (coverImage != null) {
            Drawable d = coverImage.getDrawable();
            mCoverImage = new ImageInfo(coverImage.getUri().toString(), (d != null ? coverImage.getDrawable().getIntrinsicWidth() : -1), (d != null ? coverImage.getDrawable().getIntrinsicHeight() : -1));
        }

        NativeAd.Image icon = appInstallAd.getIcon();

        if (icon != null) {
            Drawable d = icon.getDrawable();
            mIcon = new ImageInfo(icon.getUri().toString(), (d != null ? icon.getDrawable().getIntrinsicWidth() : -1), (d != null ? icon.getDrawable().getIntrinsicHeight() : -1));
        }

        mCallToAction = appInstallAd.getCallToAction().toString();
        mBody = appInstallAd.getBody().toString();
        mTitle = appInstallAd.getHeadline().toString();
        mNetwork = "admob";
        mRating = getRating();
    }

    @Override
    public boolean isAppInstall() {
        return true;
    }

    /**
     * A rating below 3.5 or a missing one counts as 0.0: 4.2 stays 4.2, while 3.0 and null both
     * give 0.0. So isHighlyRated in the base is true exactly when this value is non-zero.
     */
    public double getRating() {
        return !hasStarRating() ? 0.0 : ((NativeAppInstallAd) this.mNativeAdObject).getStarRating();
    }

    private boolean hasStarRating() {
        return ((NativeAppInstallAd) this.mNativeAdObject).getStarRating() != null && ((NativeAppInstallAd) this.mNativeAdObject).getStarRating().doubleValue() >= 3.5D;
    }

    @Override
    public NativeAdView bindView(NativeAdView adView, Button callToActionView, TextView headlineView, TextView bodyView, ImageView imageView, ImageView mediaView) {
        // The cast needs an app-install ad view, and any other type throws ClassCastException.
        // Null views are left unregistered.
        NativeAppInstallAdView nativeAdView = (NativeAppInstallAdView) adView;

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

        // mediaView is registered as the icon view.
        if (mediaView != null) {
            nativeAdView.setIconView(mediaView);
        }

        return nativeAdView;
    }
}
