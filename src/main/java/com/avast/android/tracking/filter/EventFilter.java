/*
 * Contract for testing an event on a screen against the current rules, and for replacing those
 * rules from raw strings.
 */
package com.avast.android.tracking.filter;

import java.util.List;

/**
 * Interface tracking event filter.
 */
public interface EventFilter {

	boolean match(String screen, FilterableEvent event);

	void updateRules(List<String> filteringRules);
}
