package com.avast.android.wfinder.proto;

import android.content.Context;

import java.util.List;

public interface RecordStore {

	boolean saveRecord(Context context, WFinderProtos.Report record);

	/**
	 * False means the event did not join the last record and nothing was written.
	 */
	boolean appendEvent(Context context, WFinderProtos.Trace event, WFinderProtos.DeviceInfo deviceInfo);

	List<WFinderProtos.Report> loadRecords(Context context);

	void clear(Context context);
}
