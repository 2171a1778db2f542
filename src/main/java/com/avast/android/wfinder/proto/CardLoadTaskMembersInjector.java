/*
 * Fills CardLoadTask's package-private dataStore field with a value from a provider, once per
 * injectMembers call. A null instance is rejected with a NullPointerException before the provider
 * is asked.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.feed.internal.CardVariableLoader;

public final class CardLoadTaskMembersInjector implements MembersInjector<CardLoadTask> {
  private final Provider2<CardVariableLoader> dataStoreProvider;

  public CardLoadTaskMembersInjector(Provider2<CardVariableLoader> dataStoreProvider) {
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<CardLoadTask> create(
      Provider2<CardVariableLoader> dataStoreProvider) {
    return new CardLoadTaskMembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(CardLoadTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, so this injector, which is in the same package, can assign it
    // directly.
    instance.dataStore = dataStoreProvider.get();
  }
}
