/*
 * Creates a new CardResourceLoader on every get, taking the Context from the supplied provider at
 * that moment, so each loader keeps its own error message and image callback.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

public final class CardResourceLoader_Factory implements BindingProvider<CardResourceLoader> {
  private final Provider2<Context> contextProvider;

  public CardResourceLoader_Factory(Provider2<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CardResourceLoader get() {
    return new CardResourceLoader(contextProvider.get());
  }

  public static BindingProvider<CardResourceLoader> create(
      Provider2<Context> contextProvider) {
    return new CardResourceLoader_Factory(contextProvider);
  }
}
