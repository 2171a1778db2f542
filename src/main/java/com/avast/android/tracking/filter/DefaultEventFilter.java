/*
 * Parses raw rule strings into Rule objects and reports an event as matched when any rule matches
 * it for the given screen. Matching and rule updates both lock on the filter instance.
 */
package com.avast.android.tracking.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Default implementation of event filter.
 */
public class DefaultEventFilter implements EventFilter {

	private List<Rule> mRules;

	public DefaultEventFilter(List<String> filteringRules) {
		updateRules(filteringRules);
	}

	@Override
	public boolean match(String screen, FilterableEvent evt) {
		boolean filterEvent = false;

		if (evt != null) {
			synchronized (this) {
				for (Rule rule : mRules) {
					if (evt.match(screen, rule)) {
						return true;
					}
				}
			}
		}

		return filterEvent;
	}

	@Override
	public void updateRules(List<String> filteringRules) {
		synchronized (this) {
			List<Rule> rules = new ArrayList<>();

			if (filteringRules != null) {
				for (String rawRule : filteringRules) {
					Rule rule = Rule.create(rawRule);
					if (rule != null) {
						rules.add(rule);
					}
				}
			}

			// The rule list is swapped in whole. Strings that Rule.create rejects are dropped, and
			// null or empty input leaves no rules, so match returns false.
			mRules = rules;
		}
	}
}
