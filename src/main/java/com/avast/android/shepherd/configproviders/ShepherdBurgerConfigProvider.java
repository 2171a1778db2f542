package com.avast.android.shepherd.configproviders;

import android.os.Bundle;

import com.avast.android.shepherd.ShepherdConfig;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

/**
 * A custom ConfigProvider that provides Burger variables specific for Shepherd.
 */
public class ShepherdBurgerConfigProvider extends BaseShepherdConfigProvider {

    @Override
    protected Bundle createConfigBundle(ShepherdConfig config) {
        Bundle newConfig = new Bundle();

        ShepherdConfig.BurgerConfig burgerConfig = config.getBurgerConfig();
        newConfig.putInt("burgerEnvelopeCapacity", burgerConfig.getEnvelopeCapacity());
        // The sending interval is stored as a long, unlike the two capacities, which are ints.
        newConfig.putLong("burgerSendingInterval", burgerConfig.getIntervalSending());
        newConfig.putInt("burgerQueueCapacity", burgerConfig.getQueueCapacity());
        newConfig.putParcelableArrayList("burgerABNTests", config.getCommonConfig().getActiveTestVariantsToParcel());

        // A null or empty rule list still yields an empty list, so "burgerFilteringRules" is
        // always in the bundle.
        List<ByteString> rules = burgerConfig.getTopicFilteringRules();
        ArrayList<String> strRules = new ArrayList<String>();
        if (rules != null && rules.size() > 0) {
            for (ByteString rule : rules) {
                // Each rule's bytes are decoded as UTF-8 text, in the same order as the rules.
                strRules.add(rule.toStringUtf8());
            }
        }
        newConfig.putStringArrayList("burgerFilteringRules", strRules);
        return newConfig;
    }
}
