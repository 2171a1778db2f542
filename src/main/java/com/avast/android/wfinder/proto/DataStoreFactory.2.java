package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.feed.internal.CardVariableLoader;

/**
 * Provides the CardVariableLoader binding. The module's createDataStore builds it from a Context
 * taken from the provider.
 */
public final class DataStoreFactory implements BindingProvider<CardVariableLoader> {
  private final FeedServiceModule module;

  private final Provider2<Context> contextProvider;

  public DataStoreFactory(FeedServiceModule module, Provider2<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CardVariableLoader get() {
    return provide();
  }

  public CardVariableLoader provide() {
    // A fresh Context lookup and module call happen on each get(). No loader is kept here.
    return Preconditions.checkNotNull(module.createDataStore(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<CardVariableLoader> create(FeedServiceModule module,
      Provider2<Context> contextProvider) {
    return new DataStoreFactory(module, contextProvider);
  }
}
