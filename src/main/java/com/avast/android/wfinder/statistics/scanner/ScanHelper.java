/*
 * Keeps the latest Wi-Fi scan results, sorted strongest first and with invalid and duplicate APs
 * removed, and notifies a single IScanListener whenever they change. Each accepted update is
 * stored first, then the listener is told, then a free-Wi-Fi lookup runs near the last known
 * location. When the lookup returns an AP, the helper either connects to it (EasyConnect) or shows
 * a connect-to notification. mOpenWifiInLastScan carries state between scans so the notification
 * is not repeated on every scan. The find methods read only the stored results, so they see
 * nothing until the first accepted update.
 */
package com.avast.android.wfinder.statistics.scanner;

import android.content.Context;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.avast.android.wfinder.core.HotspotState;
import com.avast.android.wfinder.core.ProjectApp;
import com.avast.android.wfinder.interfaces.IResultRequestListener;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.CompassService;
import com.avast.android.wfinder.service.LoadHotspotsService;
import com.avast.android.wfinder.service.notification.NotificationService;
import com.avast.android.wfinder.statistics.activityrecognition.ActivityRecognitionService;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;
import com.avast.android.wfinder.proto.SecurityType;
import com.google.android.gms.maps.model.LatLng;

import eu.inmite.android.fw.App;
import eu.inmite.android.fw.DebugLog;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.Component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ScanHelper implements Component
{
    /**
     * Holds the list last passed to updateScanResult, already sorted and filtered; null until the
     * first update with Wi-Fi enabled, which getLastScan and the find methods treat as no results.
     */
    private List<ScanResult> mLastScanResults;
    /**
     * Only one listener is kept; setListener replaces any previous one.
     */
    private IScanListener mListener;
    /**
     * Set true once a lookup finds a free AP while not connected, and reset only when a lookup
     * finds none, so the proximity notification is not shown again on each following scan with a
     * free AP in range.
     */
    private boolean mOpenWifiInLastScan;


    public ScanHelper() {
        ProjectApp app = (ProjectApp) App.getInstance();
        // When the app skips init, no scan is requested and the helper starts with no results.
        if (!app.shouldSkipInit()) {
            WifiManager wifiManager = (WifiManager) App.getInstance().getSystemService(Context.WIFI_SERVICE);
            // startScan only requests a new scan; getScanResults below returns whatever results
            // the system already has, and later results must arrive through updateScanResult.
            wifiManager.startScan();

            List<ScanResult> initialScanResults = wifiManager.getScanResults();
            if (initialScanResults != null) {
                updateScanResult(initialScanResults);
            }
        }
    }

    /**
     * set listener which is notified when new results are in
     *
     * @param listener listener to be notified
     */
    public void setListener(IScanListener listener)
    {
        mListener = listener;
    }

    /**
     * remove the scan listener
     *
     * @param listener listener to be removed
     */
    public void clearListener(IScanListener listener)
    {
        // A caller can only clear itself, so a listener that was already replaced does not remove
        // the newer one; the argument must not be null.
        if(listener.equals(mListener)) {
            mListener = null;
        }
    }

    /**
     * Get last scan results.
     *
     * @return empty list if there are no scan results yet
     */
    public List<ScanResult> getLastScan()
    {
        // Callers get a read-only view of the stored list, or a fresh empty list before any
        // results, never null.
        return mLastScanResults == null ? new ArrayList<ScanResult>() : Collections.unmodifiableList(mLastScanResults);
    }

    /**
     * update last scan result and notify ScanListener
     *
     * @param scanResults list of scan results from the last scan
     */
    public void updateScanResult(List<ScanResult> scanResults)
    {
        // When WifiUtils.isWifiEnabled2 reports false, the previous results, the listener and the
        // notification state are left untouched.
        if (WifiUtils.isWifiEnabled2()) {
            // sort scan items from the strongest to the weakest signal
            Collections.sort(scanResults, new Comparator<ScanResult>() {
                @Override
                public int compare(ScanResult lhs, ScanResult rhs) {
                    // Orders by level, highest first: compare(-70, -50) returns 1, so the -70 AP
                    // goes after the -50 one.
                    return lhs.level < rhs.level ? 1 : (lhs.level == rhs.level ? 0 : -1);
                }
            });

            // Sorting must come first, because the filter keeps the first AP of each SSID and
            // security pair, which after sorting is the strongest one.
            filterOutInvalidAps(scanResults);

            // The caller's list is sorted and filtered in place and stored without copying, so it
            // must be mutable.
            mLastScanResults = scanResults;

            // Results are stored before the listener is called, so getLastScan inside updateScan
            // already sees the new list.
            if (mListener != null) {
                mListener.updateScan();
            }

            checkForFreeWifiInRange(scanResults);
        }
    }

    /**
     * Remove invalid APs and duplicate APs (with same SSID and security).
     *
     * @param scanResults Scan results
     */
    public void filterOutInvalidAps(List<ScanResult> scanResults) {
        final HashSet<ScanResult> duplicateItems = new HashSet<ScanResult>();
        for (Iterator<ScanResult> iter = scanResults.iterator(); iter.hasNext();) {
            final ScanResult item = iter.next();
            // APs with an empty BSSID or SSID, or with no capabilities string, are dropped at once
            // and take no part in the duplicate check.
            if (WifiUtils.isEmptyBssid(item.BSSID) || WifiUtils.isEmptyNetworkId(item.SSID) || item.capabilities == null) {
                iter.remove();
                continue;
            }
            final WifiUtils.SecurityType itemSecurity = WifiUtils.SecurityType.getSecurity(item);
            boolean foundSameAPBefore = false;
            // The inner loop walks the whole list, including the item itself; the first match in
            // list order is kept and every later match is marked. Example: A(-40), B(-60), C(-75)
            // with one SSID and one security type mark B and C, whichever of them is the outer
            // item.
            for (ScanResult scanResult : scanResults) {
                final WifiUtils.SecurityType otherSecurity = WifiUtils.SecurityType.getSecurity(scanResult);
                if (item.SSID.equals(scanResult.SSID) && (itemSecurity == otherSecurity)) {
                    if (foundSameAPBefore) {
                        duplicateItems.add(scanResult);
                    }
                    foundSameAPBefore = true;
                }
            }
        }
        // Marked items are removed in a second pass, since removing them during the for-each above
        // would break the iteration over the same list.
        if (duplicateItems.size() > 0) {
            for (Iterator<ScanResult> iter = scanResults.iterator(); iter.hasNext();) {
                final ScanResult item = iter.next();
                if (duplicateItems.contains(item)) {
                    iter.remove();
                }
            }
        }
    }

    public ScanResult findScanByBSSID(String BSSID)
    {
        if (mLastScanResults != null) {
            for (ScanResult scan : mLastScanResults) {
                // Returns the first match in signal order, comparing the BSSID exactly as stored.
                if (scan.BSSID.equals(BSSID))
                    return scan;
            }
        }

        return null;
    }

    public ScanResult findScanBySSID(String SSID)
    {
        if (mLastScanResults != null) {
            for (ScanResult scan : mLastScanResults) {
                // Stored SSIDs are unquoted before comparing, so the argument must be the bare
                // SSID; entries with a null SSID are skipped.
                if (scan.SSID != null && WifiUtils.unquoteSsid(scan.SSID).equals(SSID))
                    return scan;
            }
        }

        return null;
    }

    private void checkForFreeWifiInRange(List<ScanResult> scanResults) {
        // An ongoing connection blocks the check only while the connection animation is also
        // running.
        final boolean isConnecting = WifiUtils.isWifiConnecting() && HotspotState.getInstance().isInConnectionAnimation();
        final boolean isEasyConnect = ServiceLocator2.getService(AppSettings.class).isEasyConnect();
        final boolean showProximityAlert = ServiceLocator2.getService(AppSettings.class).getNotifProximity() == AppSettings.NotificationSettings.ProximityMode.EveryTime;

        // The lookup runs only with no current Wi-Fi and no connection in progress, and only if
        // EasyConnect is on or proximity alerts are set to EveryTime.
        if (!WifiUtils.hasCurrentWifi() && !isConnecting && (isEasyConnect || showProximityAlert)) {
            final Location location = ServiceLocator2.getService(CompassService.class).getLastLocation();
            if (location != null) {
                final ArrayList<String> ssids = new ArrayList<String>();
                for (ScanResult result : scanResults) {
                    // SSIDs are passed as stored in the scan results, without unquoting, in
                    // strongest-first order.
                    ssids.add(result.SSID);
                }
                ServiceLocator2.getService(LoadHotspotsService.class).getWifiAccessPointItem(ssids, new LatLng(location.getLatitude(), location.getLongitude()),
                    new IResultRequestListener<WifiAccessPointItem>() {

                        @Override
                        public void onResult(WifiAccessPointItem result) {
                            if (result != null) {
                                onFreeWifiInRange(result);
                            } else {
                                onNoFreeWifiInRange();
                            }
                        }

                        // A failed lookup changes nothing, so mOpenWifiInLastScan and any shown
                        // notification stay as they were.
                        @Override
                        public void onFailed(Exception e) {
                        }
                });
            } else {
                DebugLog.d("checkForFreeWifiInRange location still not loaded, skipping");
            }
        }
    }

    private void onNoFreeWifiInRange() {
        // Clears the connect-to notification and resets the flag, so the next free AP found can
        // notify again.
        ServiceLocator2.getService(NotificationService.class).clearConnectTo();
        mOpenWifiInLastScan = false;
    }

    private void onFreeWifiInRange(final WifiAccessPointItem ap) {
        // Checked again because the lookup answers later, and a connection may have been made in
        // the meantime.
        if (!WifiUtils.hasCurrentWifi()) {

            AppSettings settings = ServiceLocator2.getService(AppSettings.class);
            if (settings.isEasyConnect()) {
                // EasyConnect acts only when getActivityLevel() returns 1; otherwise nothing is
                // done, but the flag below is still set.
                if (ActivityRecognitionService.getActivityLevel() == 1) {
                    // A PASSWORD-type AP without a password cannot be joined, so it is only
                    // logged.
                    if (ap.getSecurityType() == SecurityType.PASSWORD && ap.getPassword() == null) {
                        DebugLog.wtf("Could not connect to AP, PASSWORD type but null (" + ap.getSsid() + ")");
                    } else {
                        ScanResult scan = findScanBySSID(ap.getSsid());

                        if (scan != null) {
                            WifiUtils.connectToWifi(scan, ap.getPassword(), false);
                            // The unquoted SSID is saved as the last connected hotspot right after
                            // connectToWifi is called, whatever that call achieves.
                            settings.setLastConnectedHotspot(WifiUtils.unquoteSsid(ap.getSsid()));
                            DebugLog.d("connectToWifi called (EasyConnect)");
                        } else {
                            DebugLog.e("Could not connect to AP, SSID not found in scanResults");
                        }
                    }
                }
            }
            else if (!mOpenWifiInLastScan && settings.getNotifProximity() == AppSettings.NotificationSettings.ProximityMode.EveryTime) {
                // Reached only with EasyConnect off, and shown only when proximity mode is
                // EveryTime and no free AP was reported since the last empty lookup.
                ServiceLocator2.getService(NotificationService.class).showConnectTo(ap);
            }

            // Set in both branches, so a run of scans with free APs in range shows the
            // notification at most once.
            mOpenWifiInLastScan = true;
        }
    }
}
