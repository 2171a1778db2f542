/*
 * Receives the rule strings, possibly null, when TrackingFilterBase reports them.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

public interface FilterRulesListener {

    void onRulesChanged(List<String> rules);
}
