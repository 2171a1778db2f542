package com.avast.android.wfinder.adapters.networks;

import android.net.wifi.ScanResult;

import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;

import java.util.Comparator;

/**
 * Compares two networks by their signal range
 *
 */
public class SignalComparator implements Comparator {

    @Override
    public int compare(Object wa1, Object wa2) {

        return compareBySignal((WifiAccessPoint)wa1, (WifiAccessPoint)wa2);
    }

    /**
     * Stronger signal sorts first: a higher calculateLevel bucket returns -1. Signal strength is
     * grouped into only 3 buckets, so nearby strengths tie and fall back to case-insensitive SSID
     * order. A null SSID throws NullPointerException.
     */
    public int compareBySignal(WifiAccessPoint wa1, WifiAccessPoint wa2) {
        int compared = 0;

        ScanResult scanResult1 = wa1.getScanResult();
        ScanResult scanResult2 = wa2.getScanResult();

        if (scanResult1 != null && scanResult2 != null) {
            final int level1 = WifiUtils.calculateLevel(scanResult1.level, 3);
            final int level2 = WifiUtils.calculateLevel(scanResult2.level, 3);

            if (level1 < level2) {
                compared = 1;
            } else if (level1 == level2) {
                // in case of same signal level, order by ssid
                compared = wa1.getSsid().compareToIgnoreCase(wa2.getSsid());
            } else {
                compared = -1;
            }
        } else if (scanResult1 == null && scanResult2 == null) {
            // when both scan results are null, order by ssid only
            compared = wa1.getSsid().compareToIgnoreCase(wa2.getSsid());
        } else {
            // a network without a scan result sorts after one with a scan result
            compared = scanResult1 == null ? 1 : -1;
        }

        return compared;
    }
}
