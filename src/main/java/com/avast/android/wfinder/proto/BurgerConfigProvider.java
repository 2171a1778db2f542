/*
 * Resolves the BurgerConfig in two steps: it pulls a ConfigHolder from its provider, then passes
 * it to BurgerModule.provideBurgerConfig, which reads the config out of that holder. Both get()
 * and provide() run this chain again on every call, so nothing is cached here.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.burger.internal.config.ConfigHolder;

/**
 * A {@link BindingProvider} implementation for {@link BurgerConfig}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BurgerConfigProvider implements BindingProvider<BurgerConfig> {
  private final BurgerModule module;

  private final Provider2<ConfigHolder> configHolderProvider;

  public BurgerConfigProvider(BurgerModule module,
      Provider2<ConfigHolder> configHolderProvider) {
    assert module != null;
    this.module = module;
    assert configHolderProvider != null;
    this.configHolderProvider = configHolderProvider;
  }

  @Override
  public BurgerConfig get() {
    return provide();
  }

  public BurgerConfig provide() {
  // A null config from the module is rejected with the given message rather than returned.
  return Preconditions.checkNotNull(
        module.provideBurgerConfig(configHolderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<BurgerConfig> create(BurgerModule module,
      Provider2<ConfigHolder> configHolderProvider) {
    return new BurgerConfigProvider(module, configHolderProvider);
  }
}
