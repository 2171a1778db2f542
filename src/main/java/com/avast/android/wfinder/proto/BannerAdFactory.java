package com.avast.android.wfinder.proto;

import com.avast.android.feed.nativead.BannerAdLoader;
import com.avast.android.feed.nativead.CorrelatorAdRequester;

/**
 * Banner slot. Each get() asks bannerAdProvider for a loader and passes it through
 * NativeAdModule.provideBannerAd. The result then goes through Preconditions.checkNotNull, with a message about
 * non-null results.
 */
public final class BannerAdFactory implements BindingProvider<CorrelatorAdRequester> {
  private final NativeAdModule nativeAdModule;
  private final Provider2<BannerAdLoader> bannerAdProvider;

  @Override public CorrelatorAdRequester get() {
    return provideBannerAd();
  }

  public BannerAdFactory(NativeAdModule nativeAdModule, Provider2<BannerAdLoader> bannerAdProvider) {
    // These asserts run only when assertions are enabled.
    assert nativeAdModule != null;
    this.nativeAdModule = nativeAdModule;
    assert bannerAdProvider != null;
    this.bannerAdProvider = bannerAdProvider;
  }

  public CorrelatorAdRequester provideBannerAd() {
    return Preconditions.checkNotNull(nativeAdModule.provideBannerAd(bannerAdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<CorrelatorAdRequester> create(NativeAdModule nativeAdModule, Provider2<BannerAdLoader> bannerAdProvider) {
    return new BannerAdFactory(nativeAdModule, bannerAdProvider);
  }
}
