/*
 * Contract for reading and replacing the shared current BurgerConfig.
 */
package com.avast.android.burger.internal.config;

import com.avast.android.wfinder.proto.BurgerConfig;

public interface ConfigHolder {

    BurgerConfig getConfig();

    void setConfig(BurgerConfig config);
}
