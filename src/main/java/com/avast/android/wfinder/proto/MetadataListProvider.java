/*
 * Dagger-style provider that asks MetadataModule for the metadata list. It uses the config current
 * at the time of each get call. A new list is built on every call.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

/**
 * A {@link BindingProvider} for the metadata attached to every Burger event.
 */
public final class MetadataListProvider implements BindingProvider<List<WFinderProtos2.Metadata>> {
  private final MetadataModule module;

  private final Provider2<BurgerConfig> configProvider;

  public MetadataListProvider(MetadataModule module, Provider2<BurgerConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public List<WFinderProtos2.Metadata> get() {
    // Fails fast with a NullPointerException if a module returns null. An empty list is valid, for
    // example when both version and partner are empty.
    return Preconditions.checkNotNull(
        module.provideMetadataList(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<List<WFinderProtos2.Metadata>> create(MetadataModule module, Provider2<BurgerConfig> configProvider) {
    return new MetadataListProvider(module, configProvider);
  }
}
