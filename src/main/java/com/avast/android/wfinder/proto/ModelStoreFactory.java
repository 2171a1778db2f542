/*
 * Supplies ModelStore bindings. Each get delegates to provide, which takes a FileModelStore from
 * its provider, passes it to CacheModule.createModelStore and passes the result through
 * Preconditions.checkNotNull, so the module is called once per get.
 */
package com.avast.android.wfinder.proto;

public final class ModelStoreFactory implements BindingProvider<ModelStore> {
  private final CacheModule module;

  private final Provider2<FileModelStore> modelStoreProvider;

  public ModelStoreFactory(CacheModule module,
      Provider2<FileModelStore> modelStoreProvider) {
    assert module != null;
    this.module = module;
    assert modelStoreProvider != null;
    this.modelStoreProvider = modelStoreProvider;
  }

  @Override
  public ModelStore get() {
    return provide();
  }

  public ModelStore provide() {
    return Preconditions.checkNotNull(module.createModelStore(modelStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<ModelStore> create(CacheModule module,
      Provider2<FileModelStore> modelStoreProvider) {
    return new ModelStoreFactory(module, modelStoreProvider);
  }
}
