/*
 * Declares saving one trace and loading all stored traces with the configuration applied.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import java.util.List;

public interface EventStore {

	boolean saveEvent(Context context, WFinderProtos2.Trace event);

	List<WFinderProtos2.Trace> loadEvents(Context context, BurgerConfig config);
}
