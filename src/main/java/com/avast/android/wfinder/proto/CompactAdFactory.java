package com.avast.android.wfinder.proto;

import com.avast.android.feed.nativead.CorrelatorAdRequester;
import com.avast.android.feed.nativead.NativeAdNetworkLoader;

/**
 * Compact slot. Each get() asks compactAdProvider for a NativeAdNetworkLoader and passes it
 * through NativeAdModule.provideCompactAd. The result then goes through Preconditions.checkNotNull, with a message
 * about non-null results.
 */
public final class CompactAdFactory implements BindingProvider<CorrelatorAdRequester> {
  private final NativeAdModule nativeAdModule;
  private final Provider2<NativeAdNetworkLoader> compactAdProvider;

  @Override public CorrelatorAdRequester get() {
    return provideCompactAd();
  }

  public CompactAdFactory(NativeAdModule nativeAdModule, Provider2<NativeAdNetworkLoader> compactAdProvider) {
    // These asserts run only when assertions are enabled.
    assert nativeAdModule != null;
    this.nativeAdModule = nativeAdModule;
    assert compactAdProvider != null;
    this.compactAdProvider = compactAdProvider;
  }

  public CorrelatorAdRequester provideCompactAd() {
    return Preconditions.checkNotNull(nativeAdModule.provideCompactAd(compactAdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<CorrelatorAdRequester> create(NativeAdModule nativeAdModule, Provider2<NativeAdNetworkLoader> compactAdProvider) {
    return new CompactAdFactory(nativeAdModule, compactAdProvider);
  }
}
