package com.avast.android.feed.nativead;

import android.view.MotionEvent;
import android.view.View;

import com.avast.android.feed.FeedResources;
import com.avast.android.wfinder.proto.StringUtils;

/**
 * Fills fields from a Facebook native ad at construction and sets the network to "facebook".
 */
public class FacebookAd extends DefaultNativeAdAdapter {

    public FacebookAd(com.facebook.ads.o facebookNativeAd) {
        super(facebookNativeAd);

        com.facebook.ads.o.a coverImage = facebookNativeAd.g();
        if (coverImage != null) {
            mCoverImage = new ImageInfo(coverImage.a(), coverImage.b(), coverImage.c());
        }

        com.facebook.ads.o.a iconImage = facebookNativeAd.f();
        if (iconImage != null) {
            mIcon = new ImageInfo(iconImage.a(), iconImage.b(), iconImage.c());
        }

        com.facebook.ads.o.a adChoicesImage = facebookNativeAd.p();
        if (adChoicesImage != null) {
            mAdChoicesImage = new ImageInfo(adChoicesImage.a(), adChoicesImage.b(), adChoicesImage.c());
        }

        mAdChoicesClickUrl = facebookNativeAd.q();
        // Call to action and body pass through StringUtils.clean, but the title is stored as
        // given.
        mCallToAction = StringUtils.clean(facebookNativeAd.l());
        mBody = StringUtils.clean(facebookNativeAd.k());
        mTitle = facebookNativeAd.i();
        mNetwork = "facebook";
    }


    @Override
    public void registerClickListener(final AdClickListener listener, View view) {
        // view must be non-null. The loop stops at the first view with the layout_big,
        // layout_small or feed_ad_unit id, or at the root.
        while (view.getParent() != null && FeedResources.id.layout_big != view.getId() && FeedResources.id.layout_small != view.getId() && FeedResources.id.feed_ad_unit != view.getId()) {
            view = (View) view.getParent();
        }

        ((com.facebook.ads.o) mNativeAdObject).a(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_UP counts as a click; down and move events are ignored.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }

                // Returning false leaves the touch unconsumed, so the view's normal handling still
                // runs.
                return false;
            }
        });
    }
}
