/*
 * Builds a RecordStore on every get() by fetching a ConfigHolder from its provider and handing it
 * to StorageModule.provideRecordStore. That module method returns a new RecordQueue per call, so
 * repeated get() calls give separate stores.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.burger.internal.config.ConfigHolder;

/**
 * A {@link BindingProvider} implementation for {@link RecordStore}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordStoreProvider implements BindingProvider<RecordStore> {
  private final StorageModule module;

  private final Provider2<ConfigHolder> configHolderProvider;

  public RecordStoreProvider(StorageModule module,
      Provider2<ConfigHolder> configHolderProvider) {
    assert module != null;
    this.module = module;
    assert configHolderProvider != null;
    this.configHolderProvider = configHolderProvider;
  }

  @Override
  public RecordStore get() {
    return provide();
  }

  public RecordStore provide() {
  // The holder is fetched before the module call, so a failing holder provider stops the call
  // before any store is built. A null store is rejected with the @Provides message.
  return Preconditions.checkNotNull(
        module.provideRecordStore(configHolderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<RecordStore> create(StorageModule module,
      Provider2<ConfigHolder> configHolderProvider) {
    return new RecordStoreProvider(module, configHolderProvider);
  }
}
