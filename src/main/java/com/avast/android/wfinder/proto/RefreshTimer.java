/*
 * Holds a 15-minute refresh interval and a 15-minute retry interval (1000 * 60 * 15 = 900,000 ms),
 * and records the wall-clock time of the last refresh.
 */
package com.avast.android.wfinder.proto;

public class RefreshTimer implements Component {
	private long refreshInterval = 1000 * 60 * 15;

	private long retryInterval = 1000 * 60 * 15;

	private long lastRefreshTime;

	public void markRefreshed() {
		lastRefreshTime = System.currentTimeMillis();
	}
}
