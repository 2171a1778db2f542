/*
 * Assembles hotspot reports from the current Wi-Fi scan, the last known location and device locale
 * data. buildHotspotUpdate checks its preconditions in order (connected network, signal strength,
 * unmocked location) and returns null at the first failure, appending a reason when asked.
 * buildSecurityCheckRequest fills a request whose location part is optional. reportPasswordCheck
 * builds an update from a saved scan snapshot and stores it through DetectedHotspotService instead
 * of returning it.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.api.HeaderUtil;
import com.avast.android.wfinder.db.model.FullHotspotUpdate;
import com.avast.android.wfinder.service.DetectedHotspotService;
import com.avast.android.wfinder.service.LastLocationProvider;

import java.util.Locale;

public class HotspotUpdates {

    /**
     * Builds a full hotspot update
     * @param id id of hotspot to report, may be null
     * @param infoStringBuilder info will be appended, when null is returned
     * @return null when basic conditions are not met (location, wifi)
     */
    public static FullHotspotUpdate buildHotspotUpdate(String id, String psw, String gatewayMac, StringBuilder infoStringBuilder) {
        ScanResult currentNet = WifiUtils.getCurrentScanResult();
        WifiInfo currentWifi = WifiUtils.getCurrentWifiInfo();
        FullHotspotUpdate fullUpdate;
        // Needs both the connection info and a scan result with a BSSID; the later checks are
        // never reached without them.
        if (currentWifi == null || currentNet == null || currentNet.BSSID == null) {
            if (infoStringBuilder != null) infoStringBuilder.append("ScanResult is null");
            Logger.verbose("makeFullHotspotUpdate failed");
            return null;
        } else {
            fullUpdate = new FullHotspotUpdate();
        }
        // Ids that WifiAccessPoint marks as unknown are left out, so the update then carries no
        // id.
        if (id != null && !WifiAccessPoint.isUnknownHotspotId(id)) {
            fullUpdate.setHotspotsId(id);
        }
        fullUpdate.setBssid(currentNet.BSSID);
        fullUpdate.setSsid(currentNet.SSID);
        // Weak signals are rejected against the config_min_rssi resource; for example, with a
        // minimum of -85 a level of -90 returns null.
        if (currentNet.level < AppContext.getContext().getResources().getInteger(R.integer.config_min_rssi)) {
            if (infoStringBuilder != null) infoStringBuilder.append("Current Rssi < minRssi");
            Logger.debug("makeFullHotspotUpdate null - rss < minRssi");
            return null;
        } else {
            fullUpdate.setRssi(currentNet.level);
        }
        fullUpdate.setFrequency(currentNet.frequency);
        Location location = ServiceLocator2.getService(LastLocationProvider.class).getRecentLocation(false);
        // A mocked fix is treated like a missing location; the timestamp is the build time, not
        // the time of the fix.
        if (location != null && !DeviceUtils.isLocationMocked(location)) {
            fullUpdate.setLatitude(location.getLatitude());
            fullUpdate.setLongitude(location.getLongitude());
            fullUpdate.setAccuracy(Math.round(location.getAccuracy()));
            fullUpdate.setTimestamp(System.currentTimeMillis());
        } else {
            if (infoStringBuilder != null) infoStringBuilder.append("Location not set");
            Logger.debug("makeFullHotspotUpdate null - location not set");
            return null;
        }
        // Telephony country and locale country are both optional; the language is always set,
        // possibly to an empty string.
        String countryCode = DeviceUtils.getCountryCode();
        if (!TextUtils.isEmpty(countryCode)) {
            fullUpdate.setCountryCode(countryCode);
        }
        String country = DeviceUtils.getCountry2();
        if (!TextUtils.isEmpty(country)) {
            fullUpdate.setLocaleCountry(country);
        }
        fullUpdate.setLanguage(DeviceUtils.getLanguage2());
        fullUpdate.setSecurityType(WifiUtils.isOpenSecurity(currentNet.capabilities) ? WfinderProto.SecurityType.OPEN : WfinderProto.SecurityType.PASSWORD);
        fullUpdate.setCapabilities(currentNet.capabilities);
        // The IPv4 address is stored as the decimal string of WifiInfo's packed int, not in dotted
        // form.
        fullUpdate.setPublicIp(Integer.toString(currentWifi.getIpAddress()));
        if (psw != null) {
            fullUpdate.setPassword(psw);
        }
        if (gatewayMac != null) {
            fullUpdate.setGatewayMac(gatewayMac);
        }
        return fullUpdate;
    }

    /**
     * Variant with no password, gateway MAC or failure reason; still null when the same
     * preconditions fail.
     */
    public static FullHotspotUpdate buildBasicHotspotUpdate(String id) {
        return buildHotspotUpdate(id, null, null, null);
    }

    /**
     * Returns the builder unbuilt so callers can add fields. Location fields are filled only for
     * an unmocked fix; without one the request is still returned.
     */
    public static WfinderProto.Details.Builder buildSecurityCheckRequest(String bssid, int signalLevel) {
        WfinderProto.Details.Builder builder = WfinderProto.Details.newBuilder();
        builder.setThirdText(bssid);
        builder.setCount(signalLevel);
        Location location = ServiceLocator2.getService(LastLocationProvider.class).getRecentLocation(false);
        if (location != null && !DeviceUtils.isLocationMocked(location)) {
            builder.setRatio(location.getLatitude());
            builder.setWeight(location.getLongitude());
            builder.setLevel(Math.round(location.getAccuracy()));
        }
        // Uses the three-letter ISO language code, unlike the two-letter one in hotspot updates.
        builder.setFifthText(Locale.getDefault().getISO3Language());
        String countryCode = DeviceUtils.getCountryCode();
        if (!TextUtils.isEmpty(countryCode)) {
            builder.setSixthText(countryCode);
        }
        return builder;
    }

    /**
     * Returns silently, storing nothing, when the SSID is empty, the BSSID or capabilities are
     * null, or no unmocked location is found.
     */
    public static void reportPasswordCheck(Context context, ScanSnapshot snapshot) {
        String countryCode = DeviceUtils.getCountryCode();
        ScanResult scanResult = snapshot.getScanResult();
        FullHotspotUpdate fullUpdate = new FullHotspotUpdate();
        fullUpdate.setHotspotsId(snapshot.getKey());
        if (WifiUtils.isEmptyNetworkId(scanResult.SSID)) {
            return;
        } else {
            fullUpdate.setSsid(WifiUtils.unquoteSsid(scanResult.SSID));
        }
        if (scanResult.BSSID != null) {
            fullUpdate.setBssid(scanResult.BSSID);
        } else {
            return;
        }
        // The level set here is overwritten below: levels under config_min_rssi are stored as -80,
        // others as they are.
        fullUpdate.setRssi(scanResult.level);
        if (scanResult.level < context.getResources().getInteger(R.integer.config_min_rssi)) {
            fullUpdate.setRssi(-80);
        } else {
            fullUpdate.setRssi(scanResult.level);
        }
        fullUpdate.setFrequency(scanResult.frequency);
        fullUpdate.setSecurityType(WifiUtils.isOpenSecurity(scanResult.capabilities) ? WfinderProto.SecurityType.OPEN : WfinderProto.SecurityType.PASSWORD);
        if (!TextUtils.isEmpty(countryCode)) {
            fullUpdate.setCountryCode(countryCode);
        }
        if (scanResult.capabilities != null) {
            fullUpdate.setCapabilities(scanResult.capabilities);
        } else {
            return;
        }
        // The snapshot's own location is preferred; only without one is the recent location
        // fetched, here with true passed instead of false as in the other methods.
        Location location = snapshot.getLocation();
        if (location == null) {
            location = ServiceLocator2.getService(LastLocationProvider.class).getRecentLocation(true);
        }
        if (location != null && !DeviceUtils.isLocationMocked(location)) {
            fullUpdate.setLongitude(location.getLongitude());
            fullUpdate.setLatitude(location.getLatitude());
            fullUpdate.setAccuracy(Math.round(location.getAccuracy()));
            // The IP is taken from the snapshot's WifiInfo, not from the current connection.
            fullUpdate.setPublicIp(Integer.toString(snapshot.getWifiInfo().getIpAddress()));
            fullUpdate.setTimestamp(System.currentTimeMillis());
            fullUpdate.setDebugSource("PASSWORD_CHECK_INTERNET");
            ServiceLocator2.getService(DetectedHotspotService.class).insertFullHotspotUpdate(fullUpdate);
        }
    }

}
