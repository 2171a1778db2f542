package com.avast.android.wfinder.proto;

import com.avast.android.feed.nativead.CorrelatorAdRequester;
import com.avast.android.feed.nativead.HeyzapNativeAdLoader;

/**
 * Standard slot. Each get() asks standardAdProvider for a HeyzapNativeAdLoader and passes it
 * through NativeAdModule.provideStandardAd. The result then goes through Preconditions.checkNotNull, with a message
 * about non-null results.
 */
public final class StandardAdFactory implements BindingProvider<CorrelatorAdRequester> {
  private final NativeAdModule nativeAdModule;
  private final Provider2<HeyzapNativeAdLoader> standardAdProvider;

  @Override public CorrelatorAdRequester get() {
    return provideStandardAd();
  }

  public StandardAdFactory(NativeAdModule nativeAdModule, Provider2<HeyzapNativeAdLoader> standardAdProvider) {
    // These asserts run only when assertions are enabled.
    assert nativeAdModule != null;
    this.nativeAdModule = nativeAdModule;
    assert standardAdProvider != null;
    this.standardAdProvider = standardAdProvider;
  }

  public CorrelatorAdRequester provideStandardAd() {
    return Preconditions.checkNotNull(nativeAdModule.provideStandardAd(standardAdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<CorrelatorAdRequester> create(NativeAdModule nativeAdModule, Provider2<HeyzapNativeAdLoader> standardAdProvider) {
    return new StandardAdFactory(nativeAdModule, standardAdProvider);
  }
}
