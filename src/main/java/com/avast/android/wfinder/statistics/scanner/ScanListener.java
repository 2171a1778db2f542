/*
 * Callback run each time WifiScanHelper stores a new filtered scan list.
 */
package com.avast.android.wfinder.statistics.scanner;

public interface ScanListener{
	void onScanFinished();
}
