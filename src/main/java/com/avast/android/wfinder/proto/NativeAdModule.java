package com.avast.android.wfinder.proto;

import com.avast.android.feed.nativead.BannerAdLoader;
import com.avast.android.feed.nativead.CorrelatorAdRequester;
import com.avast.android.feed.nativead.FacebookNativeAdLoader;
import com.avast.android.feed.nativead.HeyzapNativeAdLoader;
import com.avast.android.feed.nativead.MoPubNativeAdLoader;
import com.avast.android.feed.nativead.NativeAdNetworkLoader;

/**
 * Each method returns its argument unchanged, only typed as CorrelatorAdRequester. Mapping: banner
 * (AdMob) to BannerAdLoader, compact to NativeAdNetworkLoader, card to FacebookNativeAdLoader, standard to
 * HeyzapNativeAdLoader, large to MoPubNativeAdLoader.
 */
public class NativeAdModule {


    public CorrelatorAdRequester provideBannerAd(BannerAdLoader bannerAdLoader) {
        return bannerAdLoader;
    }

    public CorrelatorAdRequester provideCompactAd(NativeAdNetworkLoader nativeAdNetworkLoader) {
        return nativeAdNetworkLoader;
    }

    public CorrelatorAdRequester provideCardAd(FacebookNativeAdLoader facebookNativeAdLoader) {
        return facebookNativeAdLoader;
    }

    public CorrelatorAdRequester provideStandardAd(HeyzapNativeAdLoader heyzapNativeAdLoader) {
        return heyzapNativeAdLoader;
    }

    public CorrelatorAdRequester provideLargeAd(MoPubNativeAdLoader moPubNativeAdLoader) {
        return moPubNativeAdLoader;
    }

}
