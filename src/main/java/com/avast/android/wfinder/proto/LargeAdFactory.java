package com.avast.android.wfinder.proto;

import com.avast.android.feed.nativead.CorrelatorAdRequester;
import com.avast.android.feed.nativead.MoPubNativeAdLoader;
import com.avast.android.wfinder.proto.byj;
import com.avast.android.wfinder.proto.byl;
import com.avast.android.wfinder.proto.bzz;

/**
 * Large slot. Each get() asks largeAdProvider for a MoPubNativeAdLoader and passes it through
 * NativeAdModule.provideLargeAd. The result then goes through byl.a, with a message about non-null
 * results.
 */
public final class LargeAdFactory implements byj<CorrelatorAdRequester> {
  private final NativeAdModule nativeAdModule;
  private final bzz<MoPubNativeAdLoader> largeAdProvider;

  @Override public CorrelatorAdRequester get() {
    return provideLargeAd();
  }

  public LargeAdFactory(NativeAdModule nativeAdModule, bzz<MoPubNativeAdLoader> largeAdProvider) {
    // These asserts run only when assertions are enabled.
    assert nativeAdModule != null;
    this.nativeAdModule = nativeAdModule;
    assert largeAdProvider != null;
    this.largeAdProvider = largeAdProvider;
  }

  public CorrelatorAdRequester provideLargeAd() {
    return byl.a(nativeAdModule.provideLargeAd(largeAdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static byj<CorrelatorAdRequester> create(NativeAdModule nativeAdModule, bzz<MoPubNativeAdLoader> largeAdProvider) {
    return new LargeAdFactory(nativeAdModule, largeAdProvider);
  }
}
