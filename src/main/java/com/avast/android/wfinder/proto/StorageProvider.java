/*
 * Builds the ConfigValidator by passing the installation store binding to
 * StorageModule.provideStorage, the last step after PreferenceStoreProvider and
 * InstallationStoreProvider. Each get requests the installation store again, which in turn
 * requests a preference store, and a null result throws.
 */
package com.avast.android.wfinder.proto;

@SuppressWarnings("all")
public final class StorageProvider implements BindingProvider<ConfigValidator> {
  private final StorageModule storageModule;

  private final Provider2<InstallationStore> installationStoreProvider;

  public StorageProvider(StorageModule storageModule, Provider2<InstallationStore> installationStoreProvider) {
    assert storageModule != null;
    this.storageModule = storageModule;
    assert installationStoreProvider != null;
    this.installationStoreProvider = installationStoreProvider;
  }

  @Override
  public ConfigValidator get() {
    return provideStorage();
  }

  public ConfigValidator provideStorage() {
    return Preconditions.checkNotNull(
        storageModule.provideStorage(installationStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<ConfigValidator> create(StorageModule storageModule, Provider2<InstallationStore> installationStoreProvider) {
    return new StorageProvider(storageModule, installationStoreProvider);
  }
}
