/*
 * Holds one BurgerConfig in memory, given at construction and replaceable later; both accessors
 * synchronize on the instance so threads read the latest value.
 */
package com.avast.android.burger.internal.config;

import com.avast.android.wfinder.proto.BurgerConfig;
import com.avast.android.wfinder.proto.BurgerLoggers;

public class ConfigHolderImpl implements ConfigHolder {

    /**
     * Read and written only under this object's lock.
     */
    private BurgerConfig config;

    public ConfigHolderImpl(BurgerConfig config) {
        this.config = config;
    }

    @Override
    public synchronized BurgerConfig getConfig() {
        return config;
    }

    @Override
    public synchronized void setConfig(BurgerConfig config) {
        this.config = config;
        BurgerLoggers.burgerLogger.debug("Config has changed:\n" + config.toString());
    }
}
