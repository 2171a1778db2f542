/*
 * A MoPub renderer that claims static and video native ads from the Facebook, Flurry, MoPub and
 * AdMob adapters but draws nothing: it creates no view, and its bind step is empty.
 */
package com.avast.android.feed.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.nativeads.AdMobCustomEventNative;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.FacebookNative;
import com.mopub.nativeads.FlurryCustomEventNative;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubCustomEventNative;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.StaticNativeAd;

public class FeedAdRenderer implements MoPubAdRenderer {

    @Override
    public void renderAdView(View view, BaseNativeAd ad) {
        // The ad is cast to StaticNativeAd before binding, so any BaseNativeAd that is not one
        // throws ClassCastException here.
        bindAdView(view, (StaticNativeAd) ad);
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        return null;
    }

    public void bindAdView(final View adView, final StaticNativeAd adData) {
    }

    @Override
    public boolean supports(BaseNativeAd nativeAd) {
        final Class<?> cls = nativeAd.getClass();
        // This compares exact classes rather than using instanceof, so a subclass of any listed ad
        // type is not supported.
        return cls == FacebookNative.FacebookStaticNativeAd.class
                || cls == FacebookNative.FacebookVideoEnabledNativeAd.class
                || cls == FlurryCustomEventNative.FlurryStaticNativeAd.class
                || cls == FlurryCustomEventNative.FlurryVideoEnabledNativeAd.class
                || cls == MoPubCustomEventNative.MoPubStaticNativeAd.class
                || cls == MoPubCustomEventVideoNative.MoPubVideoNativeAd.class
                || cls == AdMobCustomEventNative.AdmobNativeAd.class;
    }
}
