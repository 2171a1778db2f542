package com.avast.android.shepherd.configproviders;

import com.avast.android.config.ConfigProvider;
import com.avast.android.shepherd.ShepherdConfig;

/**
 * Abstract base class for all shepherd config providers.
 */
public abstract class BaseShepherdConfigProvider extends ConfigProvider<ShepherdConfig> {
    /**
     * Create an instance and register it to receive new configs from Shepherd.
     */
    public BaseShepherdConfigProvider() {
        super();

        // Field initializers run after super() returns, so mOnConfigChangedListener is already set
        // here. Every instance registers itself, so each provider receives every config change.
        ShepherdConfig.registerOnConfigChangedListener(mOnConfigChangedListener);
    }

    /**
     * Wrapper for the "new config" callback to make it simpler.
     */
    protected ShepherdConfig.OnConfigChangedListener mOnConfigChangedListener = new ShepherdConfig.OnConfigChangedListener() {
        @Override
        public void onConfigChanged(ShepherdConfig newConfig) {
            // Hands each changed config to the base provider.
            BaseShepherdConfigProvider.this.newConfig(newConfig);
        }
    };
}
