/*
 * Reads remotely configured values and A/B test variants; a boolean resource flag gates the plain
 * values.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.wfinder.R;

/**
 * Service for remote configuration using Shepherd
 */
public class ShepherdConfig implements Component {

    private final Context context;
    /**
     * Read once from resources at construction; when it is false, getVariable always returns its
     * default.
     */
    private final boolean configEnabled;

    public ShepherdConfig(Context context) {
        this.context = context;
        this.configEnabled = context.getResources().getBoolean(R.bool.config_allow_shepherd_config);
    }

    /**
     * T is inferred from defaultValue; any exception from the registry is logged and the default
     * is returned instead.
     */
    public <T> T getVariable(String key, T defaultValue) {
        if (configEnabled) {
            try {
                return com.avast.android.shepherd.ConfigRegistry.getConfigValues().getValue(key, defaultValue);
            } catch (Exception e) {
                Logger.log("ShepherdService.getVariable() failed", e);
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public com.avast.android.shepherd.ShepherdManager.RulesProvider getShepherdConfig() {
        return com.avast.android.shepherd.ShepherdManager.getInstance(context).getRulesProvider();
    }

    /**
     * Checks whether the given A/B test is in the given variant
     */
    public boolean isVariantEnabled(String policyName, String policyVariant) {
        // Unlike getVariable, this ignores configEnabled and lets exceptions from the rules
        // provider reach the caller.
        return getShepherdConfig().matches(policyName, policyVariant);
    }
}
