package com.avast.android.wfinder.proto;

import com.avast.android.feed.nativead.BannerAdLoader;
import com.avast.android.feed.nativead.CorrelatorAdRequester;
import com.avast.android.wfinder.proto.byj;
import com.avast.android.wfinder.proto.byl;
import com.avast.android.wfinder.proto.bzz;

/**
 * Banner slot. Each get() asks bannerAdProvider for a loader and passes it through
 * NativeAdModule.provideBannerAd. The result then goes through byl.a, with a message about
 * non-null results.
 */
public final class BannerAdFactory implements byj<CorrelatorAdRequester> {
  private final NativeAdModule nativeAdModule;
  private final bzz<BannerAdLoader> bannerAdProvider;

  @Override public CorrelatorAdRequester get() {
    return provideBannerAd();
  }

  public BannerAdFactory(NativeAdModule nativeAdModule, bzz<BannerAdLoader> bannerAdProvider) {
    // These asserts run only when assertions are enabled.
    assert nativeAdModule != null;
    this.nativeAdModule = nativeAdModule;
    assert bannerAdProvider != null;
    this.bannerAdProvider = bannerAdProvider;
  }

  public CorrelatorAdRequester provideBannerAd() {
    return byl.a(nativeAdModule.provideBannerAd(bannerAdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static byj<CorrelatorAdRequester> create(NativeAdModule nativeAdModule, bzz<BannerAdLoader> bannerAdProvider) {
    return new BannerAdFactory(nativeAdModule, bannerAdProvider);
  }
}
