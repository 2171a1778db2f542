/*
 * Parses rule strings into TrackingRule objects and reports a category as matching when the
 * matcher accepts it against any of those rules. Both methods lock on this, so a match never sees
 * a half-built list.
 */
package com.avast.android.wfinder.proto;

import java.util.ArrayList;
import java.util.List;

public class TrackingFilter implements FilterRuleSet {

    private List<TrackingRule> filters;

    public TrackingFilter(List<String> rules) {
        setRules(rules);
    }

    @Override
    public boolean matches(String category, FilterRuleMatcher matcher) {
        // A null matcher or an empty rule list gives false.
        if (matcher != null) {
            synchronized (this) {
                for (TrackingRule filter : filters) {
                    if (matcher.matchesRule(category, filter)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void setRules(List<String> rules) {
        synchronized (this) {
            // A new list is built and then swapped in. Strings that parse to null are dropped, and
            // null input leaves an empty list rather than null.
            List<TrackingRule> filters = new ArrayList<TrackingRule>();
            if (rules != null) {
                for (String rule : rules) {
                    TrackingRule filter = TrackingRule.parse(rule);
                    if (filter != null) {
                        filters.add(filter);
                    }
                }
            }
            this.filters = filters;
        }
    }
}
