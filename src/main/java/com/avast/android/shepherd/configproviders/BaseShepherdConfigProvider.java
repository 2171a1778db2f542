package com.avast.android.shepherd.configproviders;

import com.avast.android.shepherd.ShepherdManager;
import com.avast.android.wfinder.proto.BundleProvider;

/**
 * Abstract base class for all shepherd config providers.
 */
public abstract class BaseShepherdConfigProvider extends BundleProvider<ShepherdManager> {
    /**
     * Create an instance and register it to receive new configs from Shepherd.
     */
    public BaseShepherdConfigProvider() {
        super();

        // Field initializers run after super() returns, so mOnConfigChangedListener is already set
        // here. Every instance registers itself, so each provider receives every config change.
        ShepherdManager.addListener(mOnConfigChangedListener);
    }

    /**
     * Wrapper for the "new config" callback to make it simpler.
     */
    protected ShepherdManager.ShepherdListener mOnConfigChangedListener = new ShepherdManager.ShepherdListener() {
        @Override
        public void onShepherdReady(ShepherdManager newConfig) {
            // Hands each changed config to the base provider.
            BaseShepherdConfigProvider.this.update(newConfig);
        }
    };
}
