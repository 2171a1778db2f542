/*
 * Reads the rule list stored under "trackingFilteringRules" in a Bundle. Only when rulesChanged
 * reports a difference does it replace the stored rules and notify any registered listener.
 */
package com.avast.android.wfinder.proto;

import android.os.Bundle;

import java.util.ArrayList;

public class BundleFilterRules extends TrackingFilterBase {

    public void loadRulesFromBundle(Bundle bundle) {
        // A missing key yields null. That counts as a change only when non-null rules were stored
        // before.
        ArrayList<String> newRules = bundle.getStringArrayList("trackingFilteringRules");
        if (rulesChanged(newRules, rules)) {
            rules = newRules;
            if (listener != null) {
                listener.onRulesChanged(rules);
            }
        }
    }
}
