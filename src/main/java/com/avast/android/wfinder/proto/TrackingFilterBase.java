/*
 * Holds the current rule strings and an optional listener for subclasses that load rules. It also
 * decides whether a new list differs from the stored one.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

public class TrackingFilterBase {

    protected FilterRulesListener listener;
    protected List<String> rules;

    public void setListener(FilterRulesListener listener) {
        this.listener = listener;
        // A new listener is called at once with the current rules, which are null if none have
        // been loaded yet.
        if (this.listener != null) {
            this.listener.onRulesChanged(rules);
        }
    }

    /**
     * Two nulls count as no change, and exactly one null counts as a change. Otherwise a change
     * means a different size or an old rule missing from the new list. Order is ignored, and so is
     * duplicate count: old [a, a, b] and new [a, b, b] count as unchanged.
     */
    protected boolean rulesChanged(List<String> newRules, List<String> oldRules) {
        if (oldRules == null) return newRules != null;
        if (newRules == null) return true;
        if (oldRules.size() != newRules.size()) return true;
        for (String rule: oldRules) {
            if (!newRules.contains(rule)) return true;
        }
        return false;
    }
}
