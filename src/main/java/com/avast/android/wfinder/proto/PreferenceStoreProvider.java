/*
 * Asks StorageModule for a PreferenceStore built from the context binding; this is the first link
 * of the chain that ends in StorageProvider. Both the context and the store are requested again on
 * each get, and a null store raises an exception.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

@SuppressWarnings("all")
public final class PreferenceStoreProvider implements BindingProvider<PreferenceStore> {
  private final StorageModule storageModule;

  private final Provider2<Context> contextProvider;

  public PreferenceStoreProvider(StorageModule storageModule, Provider2<Context> contextProvider) {
    assert storageModule != null;
    this.storageModule = storageModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStore get() {
    return providePreferenceStore();
  }

  public PreferenceStore providePreferenceStore() {
    return Preconditions.checkNotNull(
        storageModule.providePreferenceStore(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<PreferenceStore> create(StorageModule storageModule, Provider2<Context> contextProvider) {
    return new PreferenceStoreProvider(storageModule, contextProvider);
  }
}
