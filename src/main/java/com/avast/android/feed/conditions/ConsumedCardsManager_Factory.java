package com.avast.android.feed.conditions;

import com.avast.android.feed.FeedRegistry;
import com.avast.android.feed.internal.CardStorage;
import com.avast.android.wfinder.proto.Factory;
import com.avast.android.wfinder.proto.Provider;

/**
 * Builds a new ConsumedCardsManager on every get(), taking storage and registry from their
 * providers at that moment.
 */
public final class ConsumedCardsManager_Factory implements Factory<com.avast.android.feed.conditions.ConsumedCardsManager> {
  private final Provider<CardStorage> keyValueStorageProvider;

  private final Provider<FeedRegistry> cardIdResolverProvider;

  public ConsumedCardsManager_Factory(Provider<CardStorage> keyValueStorageProvider, Provider<FeedRegistry> cardIdResolverProvider) {
    // Assertions run only when enabled, so otherwise a null provider only fails later, when get()
    // is called.
    assert keyValueStorageProvider != null;
    this.keyValueStorageProvider = keyValueStorageProvider;
    assert cardIdResolverProvider != null;
    this.cardIdResolverProvider = cardIdResolverProvider;
  }

  @Override
  public com.avast.android.feed.conditions.ConsumedCardsManager get() {
    return new com.avast.android.feed.conditions.ConsumedCardsManager(keyValueStorageProvider.get(), cardIdResolverProvider.get());
  }

  public static Factory<com.avast.android.feed.conditions.ConsumedCardsManager> create(Provider<CardStorage> keyValueStorageProvider, Provider<FeedRegistry> cardIdResolverProvider) {
    return new ConsumedCardsManager_Factory(keyValueStorageProvider, cardIdResolverProvider);
  }
}
