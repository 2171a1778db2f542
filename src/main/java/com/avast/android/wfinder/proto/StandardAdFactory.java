package com.avast.android.wfinder.proto;

import com.avast.android.feed.nativead.CorrelatorAdRequester;
import com.avast.android.feed.nativead.HeyzapNativeAdLoader;
import com.avast.android.wfinder.proto.byj;
import com.avast.android.wfinder.proto.byl;
import com.avast.android.wfinder.proto.bzz;

/**
 * Standard slot. Each get() asks standardAdProvider for a HeyzapNativeAdLoader and passes it
 * through NativeAdModule.provideStandardAd. The result then goes through byl.a, with a message
 * about non-null results.
 */
public final class StandardAdFactory implements byj<CorrelatorAdRequester> {
  private final NativeAdModule nativeAdModule;
  private final bzz<HeyzapNativeAdLoader> standardAdProvider;

  @Override public CorrelatorAdRequester get() {
    return provideStandardAd();
  }

  public StandardAdFactory(NativeAdModule nativeAdModule, bzz<HeyzapNativeAdLoader> standardAdProvider) {
    // These asserts run only when assertions are enabled.
    assert nativeAdModule != null;
    this.nativeAdModule = nativeAdModule;
    assert standardAdProvider != null;
    this.standardAdProvider = standardAdProvider;
  }

  public CorrelatorAdRequester provideStandardAd() {
    return byl.a(nativeAdModule.provideStandardAd(standardAdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static byj<CorrelatorAdRequester> create(NativeAdModule nativeAdModule, bzz<HeyzapNativeAdLoader> standardAdProvider) {
    return new StandardAdFactory(nativeAdModule, standardAdProvider);
  }
}
