package com.avast.android.wfinder.proto;

import com.avast.android.feed.nativead.CorrelatorAdRequester;
import com.avast.android.feed.nativead.FacebookNativeAdLoader;
import com.avast.android.wfinder.proto.byj;
import com.avast.android.wfinder.proto.byl;
import com.avast.android.wfinder.proto.bzz;

/**
 * Card slot. Each get() asks cardAdProvider for a FacebookNativeAdLoader and passes it through
 * NativeAdModule.provideCardAd. The result then goes through byl.a, with a message about non-null
 * results.
 */
public final class CardAdFactory implements byj<CorrelatorAdRequester> {
  private final NativeAdModule nativeAdModule;
  private final bzz<FacebookNativeAdLoader> cardAdProvider;

  @Override public CorrelatorAdRequester get() {
    return provideCardAd();
  }

  public CardAdFactory(NativeAdModule nativeAdModule, bzz<FacebookNativeAdLoader> cardAdProvider) {
    // These asserts run only when assertions are enabled.
    assert nativeAdModule != null;
    this.nativeAdModule = nativeAdModule;
    assert cardAdProvider != null;
    this.cardAdProvider = cardAdProvider;
  }

  public CorrelatorAdRequester provideCardAd() {
    return byl.a(nativeAdModule.provideCardAd(cardAdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static byj<CorrelatorAdRequester> create(NativeAdModule nativeAdModule, bzz<FacebookNativeAdLoader> cardAdProvider) {
    return new CardAdFactory(nativeAdModule, cardAdProvider);
  }
}
