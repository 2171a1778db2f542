/*
 * Keeps the latest raw rule strings and a single listener; a newly registered listener at once
 * gets the current list, which is still null if no rules were stored yet.
 */
package com.avast.android.tracking.filter;

import com.avast.android.wfinder.proto.FilterRulesListener;

import java.util.List;

public class AbstractFilteringRulesProvider {

	protected FilterRulesListener mListener;

	protected List<String> mRawRules;

	public void registerOnFilteringRulesChange(FilterRulesListener listener) {
		mListener = listener;

		if (mListener != null) {
			mListener.onRulesChanged(mRawRules);
		}
	}

	/**
	 * Reports a change when exactly one list is null, when the sizes differ, or when an old rule
	 * is missing from the new list. Order is ignored.
	 */
	protected boolean rulesChanged(List<String> allRules, List<String> oldRules) {
		if (allRules == null) {
			return oldRules != null;
		} else if (oldRules == null) {
			return allRules != null;
		} else if (allRules.size() == oldRules.size()) {
			for (String rule : oldRules) {
				if (!allRules.contains(rule)) {
					return true;
				}
			}
		} else {
			return true;
		}

		return false;
	}
}
