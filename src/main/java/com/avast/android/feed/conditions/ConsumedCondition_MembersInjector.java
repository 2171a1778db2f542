/*
 * Sets the CardStorage field of a ConsumedCondition from a Provider2, calling get on each
 * injection. ConsumedCondition's read and write use that field, so injection has to come before
 * them.
 */
package com.avast.android.feed.conditions;

import com.avast.android.feed.internal.CardStorage;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

public final class ConsumedCondition_MembersInjector implements MembersInjector<ConsumedCondition> {
  private final Provider2<CardStorage> keyValueStorageProvider;

  public ConsumedCondition_MembersInjector(Provider2<CardStorage> keyValueStorageProvider) {
    assert keyValueStorageProvider != null;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public void injectMembers(ConsumedCondition instance) {
    // A null target throws before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mKeyValueStorage = keyValueStorageProvider.get();
  }

  public static MembersInjector<ConsumedCondition> create(Provider2<CardStorage> keyValueStorageProvider) {
    return new ConsumedCondition_MembersInjector(keyValueStorageProvider);
  }

  /**
   * Static variant of injectMembers without the null check, fetching a fresh value from the given
   * provider.
   */
  public static void injectMKeyValueStorage(ConsumedCondition instance, Provider2<CardStorage> keyValueStorageProvider) {
    instance.mKeyValueStorage = keyValueStorageProvider.get();
  }
}
