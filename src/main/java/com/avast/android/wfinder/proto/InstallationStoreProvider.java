/*
 * Builds the InstallationStore from StorageModule using the PreferenceStore binding, forming the
 * middle link between PreferenceStoreProvider and StorageProvider. Each get asks the preference
 * provider again and passes the result on; a null store from the module raises an exception
 * instead of being returned.
 */
package com.avast.android.wfinder.proto;

@SuppressWarnings("all")
public final class InstallationStoreProvider implements BindingProvider<InstallationStore> {
  private final StorageModule storageModule;

  private final Provider2<PreferenceStore> preferenceStoreProvider;

  public InstallationStoreProvider(StorageModule storageModule, Provider2<PreferenceStore> preferenceStoreProvider) {
    assert storageModule != null;
    this.storageModule = storageModule;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public InstallationStore get() {
    return provideInstallationStore();
  }

  public InstallationStore provideInstallationStore() {
    return Preconditions.checkNotNull(
        storageModule.provideInstallationStore(preferenceStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<InstallationStore> create(StorageModule storageModule, Provider2<PreferenceStore> preferenceStoreProvider) {
    return new InstallationStoreProvider(storageModule, preferenceStoreProvider);
  }
}
