/*
 * Builds a new ConsumedCardsManager on every get call. It pulls the storage and the feed registry
 * from the two Provider2 instances at that moment, so each call returns a distinct manager.
 */
package com.avast.android.feed.conditions;

import com.avast.android.feed.FeedRegistry;
import com.avast.android.feed.internal.CardStorage;
import com.avast.android.wfinder.proto.BindingProvider;
import com.avast.android.wfinder.proto.Provider2;

public final class ConsumedCardsManager_Factory implements BindingProvider<com.avast.android.feed.conditions.ConsumedCardsManager> {
  private final Provider2<CardStorage> keyValueStorageProvider;

  private final Provider2<FeedRegistry> cardIdResolverProvider;

  public ConsumedCardsManager_Factory(Provider2<CardStorage> keyValueStorageProvider, Provider2<FeedRegistry> cardIdResolverProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider surfaces later
    // as a NullPointerException inside get.
    assert keyValueStorageProvider != null;
    this.keyValueStorageProvider = keyValueStorageProvider;
    assert cardIdResolverProvider != null;
    this.cardIdResolverProvider = cardIdResolverProvider;
  }

  @Override
  public com.avast.android.feed.conditions.ConsumedCardsManager get() {
    return new com.avast.android.feed.conditions.ConsumedCardsManager(keyValueStorageProvider.get(), cardIdResolverProvider.get());
  }

  /**
   * Static entry point equal to the constructor, returning the factory typed as BindingProvider.
   */
  public static BindingProvider<com.avast.android.feed.conditions.ConsumedCardsManager> create(Provider2<CardStorage> keyValueStorageProvider, Provider2<FeedRegistry> cardIdResolverProvider) {
    return new ConsumedCardsManager_Factory(keyValueStorageProvider, cardIdResolverProvider);
  }
}
