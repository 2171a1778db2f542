package com.avast.android.tracking.filter;

/**
 * Interface for event to be filterable.
 */
public interface FilterableEvent {

	/**
	 * True when this event, on the given screen, satisfies the rule.
	 */
	boolean match(String screen, Rule rule);
}
