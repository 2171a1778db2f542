/*
 * Produces a ConfigHolder by calling BurgerModule.provideConfigHolder on each get(), which wraps
 * the module's config in a new holder every time. BurgerConfigProvider and RecordStoreProvider
 * take a ConfigHolder provider as input.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.burger.internal.config.ConfigHolder;

/**
 * A {@link BindingProvider} implementation for {@link ConfigHolder}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigHolderProvider implements BindingProvider<ConfigHolder> {
  private final BurgerModule module;

  public ConfigHolderProvider(BurgerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfigHolder get() {
    return provide();
  }

  public ConfigHolder provide() {
  // A null holder fails here instead of reaching dependants.
  return Preconditions.checkNotNull(
        module.provideConfigHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<ConfigHolder> create(BurgerModule module) {
    return new ConfigHolderProvider(module);
  }
}
