/*
 * Wraps a Facebook native ad. The constructor copies the cover, icon and AdChoices images with
 * their sizes, the AdChoices link, the texts and the network name "facebook" into the base fields,
 * each image only when present. Click handling is attached to the Facebook ad object itself.
 */
package com.avast.android.feed.nativead;

import android.view.MotionEvent;
import android.view.View;

import com.avast.android.feed.R;

public class FacebookAd extends DefaultNativeAdAdapter {

    public FacebookAd(com.facebook.ads.NativeAd facebookNativeAd) {
        super(facebookNativeAd);

        com.facebook.ads.NativeAd.Image coverImage = facebookNativeAd.getAdCoverImage();
        if (coverImage != null) {
            mCoverImage = new ImageInfo(coverImage.getUrl(), coverImage.getWidth(), coverImage.getHeight());
        }

        com.facebook.ads.NativeAd.Image iconImage = facebookNativeAd.getAdIcon();
        if (iconImage != null) {
            mIcon = new ImageInfo(iconImage.getUrl(), iconImage.getWidth(), iconImage.getHeight());
        }

        com.facebook.ads.NativeAd.Image adChoicesImage = facebookNativeAd.getAdChoicesIcon();
        if (adChoicesImage != null) {
            mAdChoicesImage = new ImageInfo(adChoicesImage.getUrl(), adChoicesImage.getWidth(), adChoicesImage.getHeight());
        }

        mAdChoicesClickUrl = facebookNativeAd.getAdChoicesLinkUrl();
        // Call to action and body pass through clean, but the title is stored as
        // given.
        mCallToAction = clean(facebookNativeAd.getAdCallToAction());
        mBody = clean(facebookNativeAd.getAdBody());
        mTitle = facebookNativeAd.getAdTitle();
        mNetwork = "facebook";
    }


    @Override
    public void registerClickListener(final AdClickListener listener, View view) {
        while (view.getParent() != null && R.id.layout_big != view.getId() && R.id.layout_small != view.getId() && R.id.feed_ad_unit != view.getId()) {
            view = (View) view.getParent();
        }

        ((com.facebook.ads.NativeAd) mNativeAdObject).setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_UP reports a click, passing the touched view. Returning false leaves
                // the event unconsumed, so other handling of the touch still runs.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }

                return false;
            }
        });
    }

    /** Trims the text and turns each run of whitespace into one space; null stays null. */
    private static String clean(String text) {
        // \s+ matches spaces, tabs and line breaks, so "  Install \n  now " becomes "Install now".
        return text == null ? null : text.trim().replaceAll("\\s+", " ");
    }
}
