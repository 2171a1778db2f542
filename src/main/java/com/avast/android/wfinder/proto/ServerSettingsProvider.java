/*
 * Each get() builds fresh settings: it asks the config provider for a BurgerConfig and hands it to
 * ServerModule.provideBackendSettings, with no caching here. The static create is equivalent to
 * the constructor.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.burger.internal.server.ServerSettings;

/**
 * A {@link BindingProvider} for the backend settings that follow the Burger config.
 */
public final class ServerSettingsProvider implements BindingProvider<ServerSettings> {
  private final ServerModule module;

  /**
   * Queried anew on every get(), never stored.
   */
  private final Provider2<BurgerConfig> configProvider;

  public ServerSettingsProvider(ServerModule module, Provider2<BurgerConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public ServerSettings get() {
    return Preconditions.checkNotNull(
        module.provideBackendSettings(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<ServerSettings> create(ServerModule module, Provider2<BurgerConfig> configProvider) {
    return new ServerSettingsProvider(module, configProvider);
  }
}
