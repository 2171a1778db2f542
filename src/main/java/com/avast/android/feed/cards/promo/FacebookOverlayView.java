/*
 * Facebook version of the ad overlay. loadImage takes the Facebook NativeAd from the wrapper in
 * both modes, so defineClickableArea and decorateAdNetworkIcon, which run after it, can register
 * the whole ad unit layout for interaction and add an AdChoices view to the stripe. In media-view
 * mode the MediaView replaces the plain image and is sized to the container's width once the first
 * layout pass gives that width.
 */
package com.avast.android.feed.cards.promo;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.avast.android.feed.R;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

public class FacebookOverlayView extends AbstractAdOverlayView {

    private FrameLayout facebookContainer;
    private LinearLayout adUnitLayout;
    private AdChoicesView adChoicesView;
    /**
     * Assigned in loadImage; read by defineClickableArea and decorateAdNetworkIcon, which
     * setNativeAdWrapper calls afterwards.
     */
    private NativeAd nativeAd;
    private MediaView mediaView;
    private LinearLayout stripeLayout;

    public FacebookOverlayView(Context context) {
        super(context);
    }

    public FacebookOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FacebookOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FacebookOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void decorateAdNetworkIcon() {
        // The null check keeps a second setNativeAdWrapper call from adding a duplicate AdChoices
        // view; the first ad's view is kept.
        if (adChoicesView == null) {
            adChoicesView = new AdChoicesView(getContext(), nativeAd, true);
            stripeLayout.addView(adChoicesView);
        }
    }

    @Override
    protected void defineClickableArea() {
        // This listener only records tracking; registerViewForInteraction hands clicks on the unit
        // layout to the Facebook SDK, as the base class's abstract method requires.
        adUnitLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTrackingCard.trackActionCalled(TRACKING_PREFIX_OVERLAY_AD_CLICK + mProduct.getAnalyticsId(), null);
            }
        });
        nativeAd.registerViewForInteraction(adUnitLayout);
    }

    @Override
    protected void loadImage() {
        // In media-view mode the MediaView shows the ad content and the plain image view is
        // hidden.
        if (mProduct.isUseMediaView()) {
            mediaView.setVisibility(VISIBLE);
            vImage.setVisibility(GONE);
            nativeAd = (NativeAd) mNativeAdWrapper.getNativeAdObject();

            mediaView.setNativeAd(nativeAd);

            // The container width is 0 until layout, so the media view is sized on the first
            // global layout and the listener removes itself so this runs once.
            facebookContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onGlobalLayout() {
                            mediaView.setLayoutParams(createMediaLayoutParams(facebookContainer.getWidth(), nativeAd.getAdCoverImage()));

                            // removeOnGlobalLayoutListener exists only from API 16 (JELLY_BEAN);
                            // older versions use the deprecated name.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                facebookContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } else {
                                //noinspection deprecation
                                facebookContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                        }
                    });
        } else {
            mediaView.setVisibility(GONE);
            vImage.setVisibility(VISIBLE);
            // the ad is needed later for click registration and the AdChoices icon
            nativeAd = (NativeAd) mNativeAdWrapper.getNativeAdObject();
            super.loadImage();
        }
    }

    /**
     * Keeps the cover's aspect ratio at the container's width; for example, width 1080 with a
     * 1200x628 cover gives 1080 / 1200 * 628 = 565.2, truncated to a height of 565.
     */
    private FrameLayout.LayoutParams createMediaLayoutParams(int containerViewWidth, NativeAd.Image adSize) {
        double adHeight = adSize.getHeight();
        double adWidth = adSize.getWidth();
        int actualWidth = containerViewWidth;
        int actualHeight = (int) (actualWidth / adWidth * adHeight);
        return new FrameLayout.LayoutParams(actualWidth, actualHeight);
    }

    @Override
    protected void resolveViews() {
        super.resolveViews();
        mediaView = (MediaView) findViewById(R.id.facebook_media);
        adUnitLayout = (LinearLayout) findViewById(R.id.feed_ad_unit);
        stripeLayout = (LinearLayout) findViewById(R.id.overlay_stripe);
        facebookContainer = (FrameLayout) findViewById(R.id.facebook_container);
    }

}
