/*
 * Turns a Shepherd config into a Bundle of Burger settings: three numeric values are copied from
 * the Burger section, the A/B test parcelables come from the rules provider, and the Burger tags
 * are decoded as UTF-8 strings into filtering rules.
 */
package com.avast.android.shepherd.configproviders;

import android.os.Bundle;

import com.avast.android.shepherd.ShepherdManager;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

/**
 * A custom ConfigProvider that provides Burger variables specific for Shepherd.
 */
public class ShepherdBurgerConfigProvider extends BaseShepherdConfigProvider {

    @Override
    protected Bundle buildBundle(ShepherdManager config) {
        Bundle newConfig = new Bundle();

        ShepherdManager.BurgerConfig burgerConfig = config.getBurgerConfig();
        newConfig.putInt("burgerEnvelopeCapacity", burgerConfig.getMinCount());
        newConfig.putLong("burgerSendingInterval", burgerConfig.getDuration());
        newConfig.putInt("burgerQueueCapacity", burgerConfig.getRetryCount());
        newConfig.putParcelableArrayList("burgerABNTests", config.getRulesProvider().getTestParcelables());

        // A null or empty tag list still yields an empty filtering-rules list, so that key is
        // always present in the Bundle.
        List<ByteString> rules = burgerConfig.getTags();
        ArrayList<String> strRules = new ArrayList<String>();
        if (rules != null && rules.size() > 0) {
            for (ByteString rule : rules) {
                strRules.add(rule.toStringUtf8());
            }
        }
        newConfig.putStringArrayList("burgerFilteringRules", strRules);
        return newConfig;
    }
}
