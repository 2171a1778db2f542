package com.avast.android.wfinder.service.discovery;

/**
 * Callbacks a ping task uses to report devices and completion.
 */
public interface DiscoveryListener {

    void onDeviceFound(String ipAddress, String macAddress, String netbios);
    void onScanComplete();

}
