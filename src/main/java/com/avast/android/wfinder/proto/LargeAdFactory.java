package com.avast.android.wfinder.proto;

import com.avast.android.feed.nativead.CorrelatorAdRequester;
import com.avast.android.feed.nativead.MoPubNativeAdLoader;

/**
 * Large slot. Each get() asks largeAdProvider for a MoPubNativeAdLoader and passes it through
 * NativeAdModule.provideLargeAd. The result then goes through Preconditions.checkNotNull, with a message about non-null
 * results.
 */
public final class LargeAdFactory implements BindingProvider<CorrelatorAdRequester> {
  private final NativeAdModule nativeAdModule;
  private final Provider2<MoPubNativeAdLoader> largeAdProvider;

  @Override public CorrelatorAdRequester get() {
    return provideLargeAd();
  }

  public LargeAdFactory(NativeAdModule nativeAdModule, Provider2<MoPubNativeAdLoader> largeAdProvider) {
    // These asserts run only when assertions are enabled.
    assert nativeAdModule != null;
    this.nativeAdModule = nativeAdModule;
    assert largeAdProvider != null;
    this.largeAdProvider = largeAdProvider;
  }

  public CorrelatorAdRequester provideLargeAd() {
    return Preconditions.checkNotNull(nativeAdModule.provideLargeAd(largeAdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<CorrelatorAdRequester> create(NativeAdModule nativeAdModule, Provider2<MoPubNativeAdLoader> largeAdProvider) {
    return new LargeAdFactory(nativeAdModule, largeAdProvider);
  }
}
