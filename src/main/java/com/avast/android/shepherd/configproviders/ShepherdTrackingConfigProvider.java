/*
 * Builds the tracking settings Bundle from the Shepherd rules provider: payloads become UTF-8
 * filtering rules, the tests string becomes the custom-dimensions value, and the id list becomes
 * the filtered dimensions.
 */
package com.avast.android.shepherd.configproviders;

import android.os.Bundle;

import com.avast.android.shepherd.ShepherdManager;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

/**
 * A custom ConfigProvider that provides Tracker variables specific for Shepherd.
 */
public class ShepherdTrackingConfigProvider extends BaseShepherdConfigProvider {

    @Override
    protected Bundle buildBundle(ShepherdManager newConfig) {
        Bundle config = new Bundle();

        ShepherdManager.RulesProvider commonConfig = newConfig.getRulesProvider();
        config.putStringArrayList("trackingFilteringRules",
                rulesToStrings(commonConfig.getPayloads()));

        String activeTestVariants = commonConfig.getTestsString();
        config.putString("trackingCustomDimensions", activeTestVariants);

        // Copied into a new ArrayList because putIntegerArrayList takes that type; when the ids
        // are null this key is left out, unlike the filtering rules, which are always put.
        List<Integer> customDimensionFilter = commonConfig.getIds();
        if (customDimensionFilter != null)
            config.putIntegerArrayList("trackingFilteredDimensions", new ArrayList<Integer>(
                    customDimensionFilter));

        return config;
    }

    private ArrayList<String> rulesToStrings(List<ByteString> rulesList) {
        ArrayList<String> ruleStrings = new ArrayList<String>();
        // A null list gives an empty result rather than null.
        if (rulesList != null)
            for (ByteString rule : rulesList) {
                ruleStrings.add(rule.toStringUtf8());
            }
        return ruleStrings;
    }
}
