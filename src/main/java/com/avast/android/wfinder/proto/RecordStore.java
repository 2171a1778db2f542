/*
 * Declares saving, extending, loading and clearing stored reports.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import java.util.List;

public interface RecordStore {

	boolean saveRecord(Context context, WFinderProtos2.Report record);

	/**
	 * Returns whether the trace was added to an existing report rather than stored anew.
	 */
	boolean appendEvent(Context context, WFinderProtos2.Trace event, WFinderProtos2.DeviceInfo deviceInfo);

	List<WFinderProtos2.Report> loadRecords(Context context);

	void clear(Context context);
}
