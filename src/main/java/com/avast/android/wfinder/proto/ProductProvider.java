/*
 * Supplies DeviceInfo by calling EventModule.buildDeviceInfo with the Context and BurgerConfig
 * read from their providers on every get(), so each call builds a new object from the current
 * config. buildDeviceInfo throws IllegalArgumentException when the product version is unset, and a
 * null result is passed to Preconditions.checkNotNull.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

public final class ProductProvider implements BindingProvider {
    private final EventModule module;
    private final Provider2<Context> contextProvider;
    private final Provider2<BurgerConfig> configProvider;

    @Override
    public Object get() {
        return provideDeviceInfo();
    }

    public ProductProvider(EventModule module, Provider2<Context> contextProvider, Provider2<BurgerConfig> configProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public WFinderProtos2.DeviceInfo provideDeviceInfo() {
        return Preconditions.checkNotNull(this.module.buildDeviceInfo(this.contextProvider.get(), this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingProvider<WFinderProtos2.DeviceInfo> create(EventModule module, Provider2<Context> contextProvider, Provider2<BurgerConfig> configProvider) {
        return new ProductProvider(module, contextProvider, configProvider);
    }
}
