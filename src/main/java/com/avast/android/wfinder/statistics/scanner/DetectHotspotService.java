/*
 * Performs one Wi-Fi scan per start and records the visible networks, together with the current
 * location, as detected hotspots. An alarm set by scheduleDetection starts the service repeatedly;
 * each start sets scanRequested and asks for a scan, or stops at once when scanning is impossible.
 * While the service lives it keeps network location updates running and listens for scan-result
 * broadcasts. The receiver forwards results to WifiScanHelper, filters them, stores them through
 * DetectedHotspotService when the location is accurate and not mocked, then stops the service.
 * cancelDetection removes the alarm and stops the service.
 */
package com.avast.android.wfinder.statistics.scanner;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.ScanResultReceiver;
import com.avast.android.wfinder.db.model.DetectedHotspot;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.BaseBroadcastReceiver;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.BlackListFilter;
import com.avast.android.wfinder.proto.DeviceIdentifier;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WfinderProto;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.service.DetectedHotspotService;
import com.avast.android.wfinder.service.LastLocationProvider;

import java.util.ArrayList;
import java.util.List;

public class DetectHotspotService extends Service {

    private LocationManager locationManager;
    private WifiManager wifiManager;
    /**
     * Set by each start command and cleared only after a batch is stored or dropped for poor
     * accuracy; broadcasts that arrive without a pending request store nothing.
     */
    private boolean scanRequested = false;
    private ScanResultsReceiver receiver;

    /**
     * Empty listener, used only to keep network location updates running while the service lives.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle b) {

        }

        @Override
        public void onProviderEnabled(String p) {

        }

        @Override
        public void onProviderDisabled(String p) {

        }

        @Override
        public void onLocationChanged(Location location) {

        }
    };


    @Override
    public void onCreate() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        receiver = new ScanResultsReceiver();

        // Minimums of 0 ms and 0 m ask for network fixes as often as the provider gives them,
        // keeping that provider active while the service runs.
        if (isNetworkProviderEnabled())
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);

        registerReceiver(receiver, new IntentFilter(
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    @Override
    public IBinder onBind(Intent i) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors onCreate: the receiver registered there is removed, and location updates are
        // removed under the same provider check.
        unregisterReceiver(receiver);

        if (isNetworkProviderEnabled())
            locationManager.removeUpdates(locationListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        scanRequested = true;

        // With Wi-Fi off and background scanning unavailable, no scan-result broadcast would come,
        // so the service stops itself right away.
        if (isWifiUsable())
            wifiManager.startScan();
        else
            stopSelf();

        return super.onStartCommand(intent, flags, startId);
    }

    private boolean isWifiUsable() {
        // isScanAlwaysAvailable exists from API 18 and allows scans while Wi-Fi itself is switched
        // off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return (wifiManager.isWifiEnabled() || wifiManager.isScanAlwaysAvailable());
        } else
            return wifiManager.isWifiEnabled();
    }

    @Override
    public boolean onUnbind(Intent i) {
        return super.onUnbind(i);
    }

    /**
     * Checks whether the "network" location provider exists and is enabled.
     *
     * @return true if provider is enabled
     */
    private boolean isNetworkProviderEnabled() {
        // The provider list is checked first, so isProviderEnabled is only asked about a provider
        // the device has.
        List<String> providers = locationManager.getAllProviders();
        return (providers.contains(LocationManager.NETWORK_PROVIDER) &&
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Receives and processes the scanned results
     */
    public class ScanResultsReceiver extends BaseBroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                List<ScanResult> scanResults = wifiManager.getScanResults();

                if (scanResults != null) {

                    // pass the results to the scan helper
                    if (!ScanResultReceiver.isReceiverEnabled(AppContext.getContext())) {
                        WifiScanHelper scanHelper = ServiceLocator2.getService(WifiScanHelper.class);
                        scanHelper.onScanResults(scanResults);
                    }

                    if (scanRequested) {
                        LastLocationProvider lastLocationProvider = ServiceLocator2.getService(LastLocationProvider.class);
                        Location location = lastLocationProvider.getRecentLocation(true);
                        // With a null or mocked location, scanRequested stays set and nothing is
                        // stored, but the service still stops below.
                        if (location != null && !DeviceUtils.isLocationMocked(location)) {
                            // One timestamp is shared by every hotspot in this batch.
                            Long ts = System.currentTimeMillis();
                            int accuracy = Math.round(location.getAccuracy());

                            // Example: an accuracy of 120.4 m rounds to 120 and is compared with
                            // config_max_accurancy; if larger, the whole batch is dropped and the
                            // method returns before stopSelf, so the service keeps running.
                            if (accuracy > getResources().getInteger(R.integer.config_max_accurancy)) {
                                scanRequested = false;
                                return;
                            }

                            ArrayList<DetectedHotspot> spots = new ArrayList<DetectedHotspot>();
                            String countryCode = DeviceUtils.getCountryCode();
                            String countryName = DeviceUtils.getCountry2();

                            // Skips entries with an empty BSSID or SSID, SSIDs blocked by
                            // BlackListFilter (compared without quotes), signals below
                            // config_min_rssi and, when the open-Wi-Fi-only config is set, secured
                            // networks.
                            for (ScanResult scanResult : scanResults) {
                                if (WifiUtils.isEmptyBssid(scanResult.BSSID))
                                    continue;

                                if (WifiUtils.isEmptyNetworkId(scanResult.SSID))
                                    continue;

                                if (ServiceLocator2.getService(BlackListFilter.class).isBlocked(WifiUtils.unquoteSsid(scanResult.SSID)))
                                    continue;

                                // level is in dBm, so weaker signals are more negative and fall
                                // below the minimum.
                                if (scanResult.level < getResources().getInteger(R.integer.config_min_rssi))
                                    continue;

                                if (getResources().getBoolean(R.bool.config_app_search_open_wifi)
                                        && !WifiUtils.isOpenSecurity(scanResult.capabilities)) {
                                    continue;
                                }

                                DetectedHotspot hotspot = new DetectedHotspot();
                                hotspot.setBssid(scanResult.BSSID);
                                hotspot.setSsid(scanResult.SSID);
                                hotspot.setLevel(scanResult.level);
                                hotspot.setFrequency(scanResult.frequency);
                                // Security is reduced to two values: capabilities that WifiUtils
                                // does not treat as open count as password-protected.
                                hotspot
                                        .setSecurityType(WifiUtils.isOpenSecurity(scanResult.capabilities) ? WfinderProto.SecurityType.OPEN
                                                : WfinderProto.SecurityType.PASSWORD);

                                // Country fields stay unset when the device reports none.
                                if (!TextUtils.isEmpty(countryCode))
                                    hotspot.setCountryCode(countryCode);

                                if (!TextUtils.isEmpty(countryName))
                                    hotspot.setCountryName(countryName);

                                hotspot.setDeviceId(DeviceIdentifier.getDeviceId(context));
                                hotspot.setCapabilities(scanResult.capabilities);
                                hotspot.setLongitude(location.getLongitude());
                                hotspot.setLatitude(location.getLatitude());
                                hotspot.setAccuracy(accuracy);
                                hotspot.setTimestamp(ts);
                                spots.add(hotspot);
                            }

                            DetectedHotspotService dhs = ServiceLocator2.getService(DetectedHotspotService.class);
                            // The list may be empty when every result was filtered out; it is
                            // passed on all the same.
                            dhs.insertDetectedHotspots(spots, true);
                            scanRequested = false;
                        }

                    }

                    // Every broadcast with non-null results ends the service, whether or not
                    // hotspots were stored, except after the early return for poor accuracy.
                    stopSelf();
                }
            }
        }
    }


    /**
     * Schedule hotspot detection service with repeating alarm service. After the defined intervals the alarm
     * service launches DetectHotspotService.
     */
    public static void scheduleDetection(Context context, int intervalSec) {
        // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent on each call, so a
        // new schedule replaces the previous alarm instead of adding another.
        PendingIntent pi = PendingIntent.getService(context, 0,
                new Intent(context, DetectHotspotService.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC fires by wall-clock time without waking the device, and the first run is due now.
        // Example: intervalSec 300 gives a 300000 ms repeat; inexact repeating lets the system
        // shift and batch deliveries.
        alarmManager.setInexactRepeating(AlarmManager.RTC,
                System.currentTimeMillis(),
                1000L * intervalSec,
                pi);
    }

    /**
     * Unschedule repeating detection of hotspot.
     */
    public static void cancelDetection(Context context) {

        Intent serviceIntent = new Intent(context, DetectHotspotService.class);
        // Built exactly as in scheduleDetection, so cancel matches the alarm it set.
        PendingIntent pi = PendingIntent.getService(context, 0,
                serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.RTC,
                System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR,
                60000L, pi);
        alarmManager.cancel(pi);
        // Stopping a running instance destroys it, which unregisters its receiver so no pending
        // scan records results.
        context.stopService(serviceIntent);
    }
}
