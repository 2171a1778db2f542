/*
 * Supplies FileModelStore bindings. provide takes a Context from its provider, passes it to
 * CacheModule.createFileModelStore and passes the result through Preconditions.checkNotNull. The
 * context is fetched again on each get, and FileModelStore uses it to reach the assets and the
 * files directory.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

public final class FileStoreFactory implements BindingProvider<FileModelStore> {
  private final CacheModule module;

  private final Provider2<Context> contextProvider;

  public FileStoreFactory(CacheModule module, Provider2<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileModelStore get() {
    return provide();
  }

  public FileModelStore provide() {
    return Preconditions.checkNotNull(module.createFileModelStore(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<FileModelStore> create(CacheModule module,
      Provider2<Context> contextProvider) {
    return new FileStoreFactory(module, contextProvider);
  }
}
