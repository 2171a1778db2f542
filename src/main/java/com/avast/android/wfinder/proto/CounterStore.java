/*
 * Declares storage keyed by string for timestamps, with a membership check and removal.
 */
package com.avast.android.wfinder.proto;

public interface CounterStore {

	void recordTimestamp(long timestamp, String key);

	boolean contains(String key);

	void remove(String key);
}
