/*
 * Reads the rule list from the config bundle's "trackingFilteringRules" entry. Only when it
 * differs from the stored list does it store the list and notify the registered listener.
 */
package com.avast.android.tracking.filter;

import android.os.Bundle;

import java.util.List;

/**
 * Filtering rules provider from config.
 */
public class InternalFilteringRulesProvider extends AbstractFilteringRulesProvider {

	public void onConfigChanged(Bundle config) {
		List<String> allRules = config.getStringArrayList("trackingFilteringRules");
		if (rulesChanged(allRules, mRawRules)) {
			mRawRules = allRules;

			if (mListener != null) {
				mListener.onRulesChanged(mRawRules);
			}
		}
	}
}
