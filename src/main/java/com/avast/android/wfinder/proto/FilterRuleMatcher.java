/*
 * Tests one category against one parsed TrackingRule.
 */
package com.avast.android.wfinder.proto;

public interface FilterRuleMatcher {

    boolean matchesRule(String category, TrackingRule rule);
}
