/*
 * Each get() asks the config provider for a BurgerConfig and builds a new SystemInfo through
 * MetadataModule.provideSystemInfo; nothing is cached, and create is a static shortcut for the
 * constructor.
 */
package com.avast.android.wfinder.proto;

/**
 * A {@link BindingProvider} for the system description sent with the Burger data.
 */
public final class SystemInfoProvider implements BindingProvider<WFinderProtos2.SystemInfo> {
  private final MetadataModule module;

  /**
   * Queried anew on every get(), never stored.
   */
  private final Provider2<BurgerConfig> configProvider;

  public SystemInfoProvider(MetadataModule module, Provider2<BurgerConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public WFinderProtos2.SystemInfo get() {
    return Preconditions.checkNotNull(
        module.provideSystemInfo(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<WFinderProtos2.SystemInfo> create(MetadataModule module, Provider2<BurgerConfig> configProvider) {
    return new SystemInfoProvider(module, configProvider);
  }
}
