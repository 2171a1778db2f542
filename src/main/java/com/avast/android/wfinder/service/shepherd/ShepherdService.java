/*
 * Reads Shepherd config variables and A/B test matches. getVariable returns the caller's default
 * when the shepherd_enabled resource flag is false or when the lookup throws. getCommonConfig and
 * isTestVariantActive go straight to ShepherdManager, with neither the flag check nor any
 * exception handling.
 */
package com.avast.android.wfinder.service.shepherd;

import android.content.Context;

import com.avast.android.shepherd.ConfigRegistry;
import com.avast.android.shepherd.ShepherdManager;
import com.avast.android.wfinder.R;

import eu.inmite.android.fw.DebugLog;
import com.avast.android.wfinder.proto.Component;

/**
 *  Handles variables from Shepherd (aka feature flags).
 *
 */
public class ShepherdService implements Component {

    private final Context mContext;

    private final boolean mEnabled;

    public ShepherdService(Context context) {
        mContext = context;
        // Read once per instance, so a changed resource value is seen only by a new instance.
        mEnabled = mContext.getResources().getBoolean(R.bool.shepherd_enabled);
    }

    public <T> T getVariable(String name, T defaultValue) {
        T result = defaultValue;
        if (mEnabled) {
            try {
                // The default is also passed to the lookup, and it stays as the result if the call
                // throws.
                result = ConfigRegistry.getConfigValues().getValue(name, defaultValue);
            } catch (Exception ex) {
                DebugLog.wtf("ShepherdService.getVariable() failed", ex);
            }
        }
        return result;
    }

    public ShepherdManager.RulesProvider getCommonConfig() {
        return ShepherdManager.getInstance(mContext).getRulesProvider();
    }

    public boolean isTestVariantActive(String test, String variant) {
        // Unlike getVariable, this ignores mEnabled, and exceptions from the rules provider reach
        // the caller.
        return getCommonConfig().matches(test, variant);
    }
}
