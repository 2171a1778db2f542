package com.avast.android.wfinder.proto;

import java.util.List;

/**
 * Describes an object that stores {@code lists} of {@code filter rules} and is able to atomically match give num of values with those rules.
 */
public interface FilterRules {
    /**
     * Atomically checks if passed segments are matched by any <i>deny</i> rule.
     *
     * @param segments segments to match
     * @return true if a <i>deny</i> rule matches the passed values
     */
    boolean matches(Iterable<Integer> segments);

    /**
     * Atomically sets new filter rules.
     *
     * @param rules the new rules
     */
    void setRules(List<String> rules);
}
