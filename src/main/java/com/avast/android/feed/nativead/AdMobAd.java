/*
 * Base for AdMob native ads that may also hold an AdmobNativeAd; when that object is present,
 * clicks and impressions are forwarded to it. Subclasses fill the shared fields, bind their views
 * to the platform ad view and report whether they are app-install ads.
 */
package com.avast.android.feed.nativead;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.cards.view.admobwrap.AdMobView;
import com.avast.android.feed.cards.view.admobwrap.OnTouchUpListener;
import com.google.android.gms.ads.formats.NativeAdView;
import com.mopub.nativeads.AdMobCustomEventNative;

public abstract class AdMobAd extends DefaultNativeAdAdapter {

    private AdMobCustomEventNative.AdmobNativeAd nativeAd;

    public AdMobAd(Object nativeAdObject) {
        super(nativeAdObject);
    }

    public AdMobAd(Object nativeAdObject, AdMobCustomEventNative.AdmobNativeAd nativeAd) {
        super(nativeAdObject);
        this.nativeAd = nativeAd;
    }

    @Override
    public void registerClickListener(final AdClickListener listener, final View view) {
        // Only an AdMobView gets a listener; for any other view this method registers nothing.
        if (view instanceof AdMobView) {
            ((AdMobView) view).setOnTouchUpListener(new OnTouchUpListener() {
                @Override
                public void onTouchUp() {
                    // On touch-up the caller's listener runs first, and then the click goes to the
                    // AdmobNativeAd.
                    if (listener != null) {
                        listener.onClick(view);
                    }

                    if (nativeAd != null) {
                        nativeAd.handleClick(view);
                    }
                }
            });
        }
    }

    @Override
    public void recordImpression() {
        if (nativeAd != null) {
            nativeAd.recordImpression(null);
        }
    }

    public abstract NativeAdView bindView(NativeAdView adView, Button callToActionView, TextView headlineView, TextView bodyView, ImageView imageView, ImageView mediaView);

    public abstract boolean isAppInstall();
}
