/*
 * Holds rule strings and tests a category against them with a caller-given matcher.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

public interface FilterRuleSet {

    boolean matches(String category, FilterRuleMatcher matcher);

    void setRules(List<String> rules);
}
