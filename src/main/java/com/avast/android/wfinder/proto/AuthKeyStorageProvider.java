/*
 * Supplies an AuthKeyStorage on each get() by calling StorageModule.provideAuthKeyStorage with the
 * Context taken from the injected context provider at that moment. The constructor and the static
 * create build the same object.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

/**
 * A {@link BindingProvider} implementation for {@link AuthKeyStorage}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthKeyStorageProvider implements BindingProvider<AuthKeyStorage> {
  private final StorageModule module;

  private final Provider2<Context> contextProvider;

  public AuthKeyStorageProvider(StorageModule module, Provider2<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthKeyStorage get() {
    return provide();
  }

  public AuthKeyStorage provide() {
  // A null storage from the module fails the call here instead of reaching the caller.
  return Preconditions.checkNotNull(
        module.provideAuthKeyStorage(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<AuthKeyStorage> create(StorageModule module,
      Provider2<Context> contextProvider) {
    return new AuthKeyStorageProvider(module, contextProvider);
  }
}
