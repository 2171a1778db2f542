/*
 * Holds the config and bundle provider given at construction. provideConfigHolder wraps the config
 * in a new ConfigHolderImpl on each call, provideBurgerConfig reads the config back out of
 * whatever holder it receives, and provideBundleProvider returns the stored instance.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.burger.internal.config.ConfigHolder;
import com.avast.android.burger.internal.config.ConfigHolderImpl;

/**
 * Provides Burger config.
 */
public class BurgerModule {

    protected final BurgerConfig config;
    protected final BundleProvider bundleProvider;

    public BurgerModule(BurgerConfig config, BundleProvider bundleProvider) {
        this.config = config;
        this.bundleProvider = bundleProvider;
    }

    public ConfigHolder provideConfigHolder() {
        return new ConfigHolderImpl(config);
    }

    public BurgerConfig provideBurgerConfig(ConfigHolder configHolder) {
        return configHolder.getConfig();
    }

    public BundleProvider provideBundleProvider() {
        return bundleProvider;
    }

}
