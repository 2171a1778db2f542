/*
 * Builds the device description anew on each get() call by passing the current Context and
 * BurgerConfig from their providers to MetadataModule.provideDeviceInfo; nothing is cached, so
 * every call asks the module again. create is a static factory that gives the same object as the
 * constructor.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

/**
 * A {@link BindingProvider} for the device description sent with the Burger data.
 */
public final class DeviceInfoProvider implements BindingProvider<WFinderProtos2.DeviceInfo> {
  private final MetadataModule module;

  private final Provider2<Context> contextProvider;

  private final Provider2<BurgerConfig> configProvider;

  public DeviceInfoProvider(MetadataModule module, Provider2<Context> contextProvider, Provider2<BurgerConfig> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public WFinderProtos2.DeviceInfo get() {
    // A null result from the module becomes an exception here instead of reaching callers.
    return Preconditions.checkNotNull(
        module.provideDeviceInfo(contextProvider.get(), configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<WFinderProtos2.DeviceInfo> create(MetadataModule module, Provider2<Context> contextProvider,
      Provider2<BurgerConfig> configProvider) {
    return new DeviceInfoProvider(module, contextProvider, configProvider);
  }
}
