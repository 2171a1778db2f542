/*
 * AdMob version of the ad overlay. resolveViews also finds the NativeAdView and an optional rating
 * bar. loadImage attaches the AdMob ad object to the NativeAdView, loads the cover with Picasso,
 * and shows the rating only for highly rated ads. defineClickableArea registers a tracking click
 * listener on the five standard views and binds them through AdMobAd.bindView. On close, the base
 * close runs first, then the NativeAdView is destroyed.
 */
package com.avast.android.feed.cards.promo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.avast.android.feed.cards.nativead.CardAdMob;
import com.avast.android.feed.cards.nativead.CardNativeAdDecorator;
import com.avast.android.feed.R;
import com.avast.android.feed.nativead.AdMobAd;
import com.avast.android.feed.nativead.NativeAdWrapper;
import com.avast.android.wfinder.proto.CardVariableLoader;
import com.avast.android.wfinder.proto.Logger2;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdView;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AdMobOverlayView extends AbstractAdOverlayView {

    /**
     * Set in defineClickableArea and read only in closeOverlay to destroy the bound view.
     */
    protected WeakReference<NativeAdView> mNativeAdViewRef;
    private NativeAdView nativeAdView;
    private RatingBar ratingBar;

    public AdMobOverlayView(Context context) {
        super(context);
    }

    public AdMobOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdMobOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Intentionally empty: no network icon is added for AdMob.
     */
    @Override
    protected void decorateAdNetworkIcon() {
    }

    @Override
    protected void defineClickableArea() {
        List<View> clickableList = new ArrayList<>();
        clickableList.add(vActionButton);
        clickableList.add(vImage);
        clickableList.add(vIcon);
        clickableList.add(vTitle);
        clickableList.add(vBody);

        // findViewById returns null for ids missing from the layout, so the list is filtered
        // before the registration loop.
        CardVariableLoader.removeNulls(clickableList);

        // This runs after the base class's decorateBodyText in setNativeAdWrapper, so this
        // AdMob-specific body text, chosen by cover orientation, is what stays shown.
        final boolean isImagePortrait = CardAdMob.isImagePortrait(mNativeAdWrapper.getCoverImageUrl());
        CardNativeAdDecorator.decorateAdmobBodyText(vBody, mNativeAdWrapper.getBody(), isImagePortrait);

        NativeAdWrapper.AdClickListener clickListener = new NativeAdWrapper.AdClickListener() {
            @Override
            public void onClick(View clickedView) {
                // Requires setTrackingCard to have been called before any click; unlike
                // closeOverlay there is no null check.
                mTrackingCard.trackActionCalled(TRACKING_PREFIX_OVERLAY_AD_CLICK + mProduct.getAnalyticsId(), null);
            }
        };

        for (View clickableView : clickableList) {
            CardNativeAdDecorator.registerViewsOnClickListeners(mNativeAdWrapper, clickListener, clickableView);
        }
        // The cast requires the wrapper to be an AdMobAd; any other wrapper type throws
        // ClassCastException.
        mNativeAdViewRef = new WeakReference<>(nativeAdView);
        ((AdMobAd) mNativeAdWrapper).bindView(nativeAdView, vActionButton, vTitle, vBody, vImage, vIcon);
    }

    @Override
    protected void loadImage() {
        // When the wrapper has no ad object, the NativeAdView is left without an ad, but the cover
        // is still loaded below.
        if (mNativeAdWrapper.getNativeAdObject() != null) {
            nativeAdView.setNativeAd((NativeAd) mNativeAdWrapper.getNativeAdObject());
        }

        if (vImage != null && mNativeAdWrapper.getCoverImageUrl() != null) {
            Picasso.with(getContext())
                    .load(mNativeAdWrapper.getCoverImageUrl())
                    .into(vImage);
        }

        // The rating bar is optional in the layout; when present it is shown with the ad rating
        // only for highly rated ads and hidden otherwise.
        if (ratingBar != null) {
            if (mNativeAdWrapper.isHighlyRated()) {
                ratingBar.setRating((float) mNativeAdWrapper.getAdRating());
                ratingBar.setVisibility(View.VISIBLE);
            } else {
                ratingBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void resolveViews() {
        super.resolveViews();
        nativeAdView = (NativeAdView) findViewById(R.id.native_view);
        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
    }

    @Override
    protected void closeOverlay() {
        super.closeOverlay();
        // super runs first, so tracking and detaching happen even if destroy fails; a
        // NullPointerException from destroy is logged instead of propagating.
        if (mNativeAdWrapper != null && mNativeAdViewRef != null) {
            NativeAdView naView = mNativeAdViewRef.get();
            if (naView != null) {
                try {
                    naView.destroy();
                } catch (NullPointerException e) {
                    Logger2.error(e, "AdMob.destroy() has failed!");
                }
            }
        }
    }
}
