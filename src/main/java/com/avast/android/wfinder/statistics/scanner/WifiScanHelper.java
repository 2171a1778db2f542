/*
 * Keeps the latest Wi-Fi scan list, sorted strongest first and cleaned of invalid and duplicate
 * entries, and uses it to offer or make connections to free hotspots. Each batch reaching
 * onScanResults is filtered in place, stored, reported to the single listener and checked for free
 * Wi-Fi. checkFreeWifi looks up the visible SSIDs near the last location through HotspotManager,
 * then connects, notifies or clears notifications. refreshFreeWifi loads nearby hotspots and
 * notifies about the first through a self-detaching listener. connectAttempted stops repeated
 * notifications until disconnectFreeWifi clears it.
 */
package com.avast.android.wfinder.statistics.scanner;

import android.content.Context;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.avast.android.wfinder.core.HotspotState;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.CompletionCallback;
import com.avast.android.wfinder.proto.Component;
import com.avast.android.wfinder.proto.HotspotListener;
import com.avast.android.wfinder.proto.HotspotManager;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.MapMarkerData;
import com.avast.android.wfinder.proto.MockWifiState;
import com.avast.android.wfinder.proto.PermanentNotification;
import com.avast.android.wfinder.proto.SecurityType;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiNotifications;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.CompassService;
import com.avast.android.wfinder.service.LastLocationProvider;
import com.avast.android.wfinder.statistics.activityrecognition.ActivityRecognitionService;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WifiScanHelper implements Component{
	/**
	 * Only one listener is held; setListener replaces any earlier one.
	 */
	private ScanListener listener;
	private List<ScanResult> scanResults;
    /**
     * Set after each connect attempt and cleared by disconnectFreeWifi, so the notification path
     * shows once until a search finds no reachable hotspot.
     */
    private boolean connectAttempted;
    /**
     * Separate from the stored easy-connect setting: connectToWifi needs both the setting and this
     * switch to connect automatically.
     */
    private boolean easyConnectEnabled = true;

	public WifiScanHelper() {
		// Starts a fresh scan but processes the results the system already holds, without waiting
		// for the new scan to finish.
		if (!AppContext.getInstance().shouldSkipInit()) {
			startScan2();
			onScanResults(fetchScanResults(false));
		}
	}

	public void setListener(ScanListener listener) {
		this.listener = listener;
	}

	public void removeListener(ScanListener listener){
		// Clears the listener only when the same listener is passed, so another caller's listener
		// stays.
		if (listener.equals(this.listener))
			this.listener = null;
	}

	public List<ScanResult> getScanResults2(){
		// Returns an empty list while Wi-Fi is off, even when older results are stored.
		if (this.scanResults != null && WifiUtils.isWifiEnabled2())
			return Collections.unmodifiableList(scanResults);
		else
			return Collections.emptyList();
	}

	public List<ScanResult> fetchScanResults(boolean removeDuplicates){
		WifiManager wifiManager = (WifiManager) AppContext.getContext().getSystemService(Context.WIFI_SERVICE);
		List<ScanResult> scanResults = wifiManager.getScanResults();

		if (scanResults != null){
			// Only the deduplicated list is sorted, filtered and wrapped read-only; otherwise the
			// platform list is returned unchanged.
			if (removeDuplicates){
				sortAndFilter(scanResults);
				scanResults = Collections.unmodifiableList(scanResults);
			}
		}
		else {
			// A null from getScanResults becomes an empty, modifiable list.
			scanResults =  new ArrayList<ScanResult>();
		}

		return scanResults;
	}

	public void startScan2(){
		WifiManager wifiManager = (WifiManager) AppContext.getContext().getSystemService(Context.WIFI_SERVICE);
		wifiManager.startScan();
	}

	public void onScanResults(List<ScanResult> rawScanResults){
		if (WifiUtils.isWifiEnabled2()){
			// Sorts and filters the caller's list in place, then keeps that same list object; with
			// Wi-Fi off the batch is ignored and the stored list kept.
			sortAndFilter(rawScanResults);
            this.scanResults = rawScanResults;

			if (listener != null)
				listener.onScanFinished();

            // Runs after the list is stored, so findBySsidAndType in connectToWifi searches this
            // batch.
            checkFreeWifi(rawScanResults);
		}
	}

	private void sortAndFilter(List<ScanResult> scanResults){

		// Add mock hotspots
        if (MockWifiState.isDebugWifiEnabled())
            scanResults.addAll(MockWifiState.getScanResults());

        // Sorts by signal level descending, e.g. -45 dBm before -70 dBm; sorting before
        // deduplication makes the kept duplicate the strongest one.
        Collections.sort(scanResults, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                return compareByLevel((ScanResult) lhs, (ScanResult) rhs);
            }

            public int compareByLevel(ScanResult left, ScanResult right) {
                return left.level < right.level ? 1 : left.level == right.level ? 0 : -1;
            }
        });

        // Remove duplicate
        removeDuplicates(scanResults);

	}

    /**
     * On single device there can be more hotspots with same SSID. Only the first result of each
     * SSID + security type pair is kept.
     */
    public void removeDuplicates(List<ScanResult> results) {

        // Duplicates are collected first and removed in a second pass, because the inner loop
        // walks the same list as the outer iterator.
        Set<ScanResult> toRemove = new HashSet<ScanResult>();
        Iterator<ScanResult> iter = results.iterator();
        while (iter.hasNext()) {
            ScanResult result = iter.next();

            if (WifiUtils.isEmptyBssid(result.BSSID)
                    || WifiUtils.isEmptyNetworkId(result.SSID)
                    || result.capabilities == null) {
                // remove results with invalid BSSID, invalid SSID or no capabilities
                iter.remove();
            } else {
                final WifiUtils.SecurityType securityTypeA = WifiUtils.SecurityType.getSecurity(result);

                boolean keepFirst = false;
                Iterator iter2 = results.iterator();
                while (iter2.hasNext()) {
                    ScanResult other = (ScanResult) iter2.next();
                    final WifiUtils.SecurityType securityTypeB = WifiUtils.SecurityType.getSecurity(other);

                    // keep the first match, mark the later ones as duplicates
                    if (result.SSID.equals(other.SSID) && securityTypeA == securityTypeB) {
                        // Example: A at -40 and B at -60 share SSID and security type; the inner
                        // loop meets A first and keeps it, then marks B; with B as the outer item,
                        // A is again met first, so B stays marked.
                        if (keepFirst) {
                            toRemove.add(other);
                        }
                        keepFirst = true;
                    }
                }
            }
        }

        if(toRemove.size() > 0) {
            Iterator iterator = results.iterator();
            while(iterator.hasNext()) {
                ScanResult scanResult = (ScanResult) iterator.next();
                if(toRemove.contains(scanResult)) {
                    iterator.remove();
                }
            }
        }
    }

	public ScanResult findBySsid(String ssid) {
		if (this.scanResults != null && WifiUtils.isWifiEnabled2()) {
			for (ScanResult scanResult : scanResults) {
				// Null SSIDs are skipped; the first match is also the strongest, since the stored
				// list is sorted by level.
				if (scanResult.SSID == null)
					continue;
				if (WifiUtils.unquoteSsid(scanResult.SSID).equals(ssid))
					return scanResult;
			}
		}

		return null;
	}

	public ScanResult findBySsidAndType(String ssid, SecurityType securityType) {
		if (this.scanResults != null && WifiUtils.isWifiEnabled2()) {
			for (ScanResult scanResult : scanResults) {
				if (scanResult.SSID == null)
					continue;

                // With a null securityType any entry with the SSID matches; otherwise the security
                // type parsed from its capabilities must also be equal.
                if (     (scanResult.SSID != null && WifiUtils.unquoteSsid(scanResult.SSID).equals(ssid)
                        && securityType != null && SecurityType.fromScanResultCapabilities(scanResult.capabilities) == securityType) ||
                        (securityType == null && scanResult.SSID != null && WifiUtils.unquoteSsid(scanResult.SSID).equals(ssid))) {
                    return scanResult;
                }
			}
		}

		return null;
	}

    private void checkFreeWifi(List<ScanResult> results){
        final AppSettings appSettings = ServiceLocator2.getService(AppSettings.class);
        final boolean connectedToWifi = WifiUtils.isWifiEnabled2() && HotspotState.getInstance().isConnected();
        // Reads the stored setting; the field of the same name is a separate switch used in
        // connectToWifi.
        final boolean easyConnectEnabled = appSettings.isEasyConnect();
        final boolean everyTimeRadiusSelected = appSettings.getNotifProximity() == AppSettings.NotificationSettings.ProximityMode.EveryTime;

        // look for free wifi only when not connected and auto connect or notifications need it
        if (WifiUtils.hasCurrentWifi() || connectedToWifi || !easyConnectEnabled && !everyTimeRadiusSelected){
            // && binds tighter than ||, so this returns when a current Wi-Fi exists, a hotspot is
            // connected, or both easy connect and the EveryTime proximity mode are off.
            return;
        }

        final Location location = getLastLocation();
        if (location != null) {
            final ArrayList<String> scanResultsStrings = new ArrayList<String>();
            for (ScanResult scanResult : results) {
                // skip networks with the lowest signal level
                if (WifiUtils.calculateLevel(scanResult.level, 4) == 0) {
                    continue;
                }

                scanResultsStrings.add(WifiUtils.unquoteSsid(scanResult.SSID));
            }

            final HotspotManager hotspotManager = ServiceLocator2.getService(HotspotManager.class);
            // A reachable access point goes to connectToWifi; anything else, null included, clears
            // the notifications and resets connectAttempted.
            hotspotManager.searchHotspots(scanResultsStrings, new LatLng(location.getLatitude(), location.getLongitude()), new CompletionCallback<WifiAccessPoint>() {
                @Override
                public void onResult(WifiAccessPoint result) {
                    if (result != null && result.isReachable()) {
                        connectToWifi(result);
                    } else {
                        disconnectFreeWifi();
                    }
                }

                @Override
                public void onFinished() {
                }
            });
        } else {
            // Without a location no search is made; the next scan batch tries again.
            Logger.info("checkForFreeWifiInRange location still not loaded, skipping");
        }
    }

    private Location getLastLocation() {
        CompassService compassService = ServiceLocator2.getService(CompassService.class);
        // CompassService's location is preferred; LastLocationProvider is asked only when it has
        // none.
        Location location = compassService.getLastLocation();
        if (location == null) {
            LastLocationProvider lastLocationProvider = ServiceLocator2.getService(LastLocationProvider.class);
            location = lastLocationProvider.getRecentLocation(false);
        }

        return location;
    }

    public void refreshFreeWifi() {
        final Location location = getLastLocation();
        if (location != null) {
            final HotspotManager hotspotManager = ServiceLocator2.getService(HotspotManager.class);
            hotspotManager.loadHotspots(new LatLng(location.getLatitude(), location.getLongitude()));
            // The listener removes itself in onHotspotResultWithFlag, so it handles the load
            // started by this call.
            hotspotManager.addListener(hotspotListener);
        } else {
            final WifiNotifications wifiNotifications = ServiceLocator2.getService(WifiNotifications.class);
            // With no location no hotspot can be offered, so a shown connect notification is
            // removed.
            wifiNotifications.cancelConnectNotification();
        }
    }

    private void disconnectFreeWifi() {
        final WifiNotifications wifiNotifications = ServiceLocator2.getService(WifiNotifications.class);
        wifiNotifications.cancelConnectNotification();

        final PermanentNotification permanentNotification = ServiceLocator2.getService(PermanentNotification.class);
        // Clearing the pending Wi-Fi and connectAttempted lets the next reachable hotspot be
        // offered again.
        permanentNotification.setPendingWifi(null);

        connectAttempted = false;
    }

    HotspotListener hotspotListener = new HotspotListener() {
        @Override
        public void onHotspotListResult(List<MapMarkerData> result) {

        }

        @Override
        public void onHotspotListLoaded(List<WifiAccessPoint> list) {
            // Only the first hotspot of the loaded list is offered, and only when the device has
            // no current Wi-Fi.
            if (list.size() > 0 && !WifiUtils.hasCurrentWifi()) {
                final WifiNotifications wifiNotifications = ServiceLocator2.getService(WifiNotifications.class);
                wifiNotifications.notifyConnect(list.get(0));
            } else {
                final WifiNotifications wifiNotifications = ServiceLocator2.getService(WifiNotifications.class);
                wifiNotifications.cancelConnectNotification();
            }
        }

        @Override
        public void onHotspotResultWithFlag(HotspotManager.HotspotSource hotspotSource, boolean includeOpenUrl) {
            final HotspotManager hotspotManager = ServiceLocator2.getService(HotspotManager.class);
            hotspotManager.removeListener(hotspotListener);
        }

        @Override
        public void onHotspotResult(HotspotManager.HotspotSource hotspotSource) {

        }
    };

    private void connectToWifi(WifiAccessPoint result) {
        // Already on Wi-Fi: returns without setting connectAttempted.
        if (WifiUtils.hasCurrentWifi()) {
            return;
        }

        final AppSettings appSettings = ServiceLocator2.getService(AppSettings.class);
        if (appSettings.isEasyConnect()) {
            // we automatically connect only if user is still
            if (ActivityRecognitionService.getActivityLevel() == 1) {
                // Example: a PASSWORD access point with a null passphrase cannot be joined, so
                // only an error is logged.
                if (result.getSecurityType() == SecurityType.PASSWORD && result.getPassphrase() == null ) {
                    Logger.error("Could not connect to AP, PASSWORD type but null (" + result.getSsid() + ")");
                } else {
                    // Matches SSID and security type against the stored scan list, so the access
                    // point must appear in the latest batch.
                    ScanResult scanResult = findBySsidAndType(result.getSsid(), result.getSecurityType());
                    if (scanResult != null) {
                        if (easyConnectEnabled) {
                            WifiUtils.connectToWifi(scanResult, result.getPassphrase(), true);
                            Logger.info("connectToWifi called (EasyConnect)");
                        } else
                            Logger.info("Could not connect to AP, EasyConnect is disabled");
                    } else
                        Logger.warn("Could not connect to AP, SSID not found in scanResults");
                }
            }
        } else {
            // show the notifications only once
            final boolean everyTimeRadiusSelected = appSettings.getNotifProximity() == AppSettings.NotificationSettings.ProximityMode.EveryTime;
            // Notifies only in the EveryTime proximity mode and only when no attempt is recorded
            // since the last disconnectFreeWifi.
            if (!connectAttempted && everyTimeRadiusSelected) {
                final WifiNotifications wifiNotifications = ServiceLocator2.getService(WifiNotifications.class);
                wifiNotifications.notifyConnect(result);

                final PermanentNotification permanentNotification = ServiceLocator2.getService(PermanentNotification.class);
                permanentNotification.setPendingWifi(result);
            }
        }

        // Set on every path past the early return, including auto-connect paths that did not
        // connect, such as when the user was not still.
        connectAttempted = true;
    }

    public void setEasyConnect(boolean easyConnect) {
        // Changes only the in-memory switch checked in connectToWifi, not the stored easy-connect
        // setting.
        this.easyConnectEnabled = easyConnect;
    }
}
