package com.avast.android.wfinder.proto;

import com.avast.android.feed.nativead.CorrelatorAdRequester;
import com.avast.android.feed.nativead.NativeAdNetworkLoader;
import com.avast.android.wfinder.proto.byj;
import com.avast.android.wfinder.proto.byl;
import com.avast.android.wfinder.proto.bzz;

/**
 * Compact slot. Each get() asks compactAdProvider for a NativeAdNetworkLoader and passes it
 * through NativeAdModule.provideCompactAd. The result then goes through byl.a, with a message
 * about non-null results.
 */
public final class CompactAdFactory implements byj<CorrelatorAdRequester> {
  private final NativeAdModule nativeAdModule;
  private final bzz<NativeAdNetworkLoader> compactAdProvider;

  @Override public CorrelatorAdRequester get() {
    return provideCompactAd();
  }

  public CompactAdFactory(NativeAdModule nativeAdModule, bzz<NativeAdNetworkLoader> compactAdProvider) {
    // These asserts run only when assertions are enabled.
    assert nativeAdModule != null;
    this.nativeAdModule = nativeAdModule;
    assert compactAdProvider != null;
    this.compactAdProvider = compactAdProvider;
  }

  public CorrelatorAdRequester provideCompactAd() {
    return byl.a(nativeAdModule.provideCompactAd(compactAdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static byj<CorrelatorAdRequester> create(NativeAdModule nativeAdModule, bzz<NativeAdNetworkLoader> compactAdProvider) {
    return new CompactAdFactory(nativeAdModule, compactAdProvider);
  }
}
