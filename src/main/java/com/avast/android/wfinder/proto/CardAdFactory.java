package com.avast.android.wfinder.proto;

import com.avast.android.feed.nativead.CorrelatorAdRequester;
import com.avast.android.feed.nativead.FacebookNativeAdLoader;

/**
 * Card slot. Each get() asks cardAdProvider for a FacebookNativeAdLoader and passes it through
 * NativeAdModule.provideCardAd. The result then goes through Preconditions.checkNotNull, with a message about non-null
 * results.
 */
public final class CardAdFactory implements BindingProvider<CorrelatorAdRequester> {
  private final NativeAdModule nativeAdModule;
  private final Provider2<FacebookNativeAdLoader> cardAdProvider;

  @Override public CorrelatorAdRequester get() {
    return provideCardAd();
  }

  public CardAdFactory(NativeAdModule nativeAdModule, Provider2<FacebookNativeAdLoader> cardAdProvider) {
    // These asserts run only when assertions are enabled.
    assert nativeAdModule != null;
    this.nativeAdModule = nativeAdModule;
    assert cardAdProvider != null;
    this.cardAdProvider = cardAdProvider;
  }

  public CorrelatorAdRequester provideCardAd() {
    return Preconditions.checkNotNull(nativeAdModule.provideCardAd(cardAdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<CorrelatorAdRequester> create(NativeAdModule nativeAdModule, Provider2<FacebookNativeAdLoader> cardAdProvider) {
    return new CardAdFactory(nativeAdModule, cardAdProvider);
  }
}
