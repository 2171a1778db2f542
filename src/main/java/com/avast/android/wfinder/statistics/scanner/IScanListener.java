package com.avast.android.wfinder.statistics.scanner;

/**
 * Interface implemented by classes that request information WiFi APs scan results.
 *
 */
public interface IScanListener {
    /**
     * called when scanResult changed
     */
    public void updateScan();
}
