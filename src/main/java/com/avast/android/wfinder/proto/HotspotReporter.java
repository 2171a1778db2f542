/*
 * Collects the networks confirmed during a test: open ones with internet, and captive portals. It
 * also records the SSIDs of temporary wifi profiles, and turns the confirmed networks into
 * DetectedHotspot records for DetectedHotspotService. Records need a location, so sendHotspots
 * without one only marks the send as pending, and setLocation performs it once a non-null location
 * arrives. clearProfiles removes the recorded profiles from the device, and clear resets
 * everything for the next test.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.db.model.DetectedHotspot;
import com.avast.android.wfinder.service.DetectedHotspotService;

import java.util.ArrayList;
import java.util.Locale;

public class HotspotReporter {

	private Context context;

	private ArrayList<ScanResult> openHotspots = new ArrayList<ScanResult>();
	private ArrayList<ScanResult> captivePortalHotspots = new ArrayList<ScanResult>();
	/**
	 * SSIDs whose temporary profiles clearProfiles removes; duplicates are possible, and
	 * removeProfile drops only the first match.
	 */
	private ArrayList<String> profiles = new ArrayList<String>();

	private Location lastLocation;
	private boolean locationPending;

	public HotspotReporter(Context context) {
		this.context = context;
	}

	public void addOpenHotspot(ScanResult scanResult) {
		Logger.info("Added verified open hotspot " + WifiUtils.unquoteSsid(scanResult.SSID));
		// Only open scan results are kept, although every call logs the addition.
		if (WifiUtils.isOpenSecurity(scanResult.capabilities)) {
			openHotspots.add(scanResult);
		}
	}

	public void addCaptivePortalHotspot(ScanResult scanResult) {
		Logger.info("Added verified captive portal " + WifiUtils.unquoteSsid(scanResult.SSID));
		if (WifiUtils.isOpenSecurity(scanResult.capabilities)) {
			captivePortalHotspots.add(scanResult);
		}
	}

	public void removeProfile(String ssid) {
		Logger.info("Reoved profil " + ssid);
		profiles.remove(ssid);
	}

	public void addProfile(String ssid) {
		Logger.info("Added profil " + ssid);
		profiles.add(ssid);
	}

	public void setLocation(Location location) {
		Logger.info("Set location");
		lastLocation = location;
		// A null location never triggers the deferred send.
		if (lastLocation != null && locationPending) {
			locationPending = false;
			sendHotspots();
		}
	}

	public void clear() {
		Logger.info("Clear data");
		openHotspots.clear();
		captivePortalHotspots.clear();
		profiles.clear();
		lastLocation = null;
		locationPending = false;
	}

	public void sendHotspots() {
		if (lastLocation == null) {
			locationPending = true;
			return;
		}
		ArrayList<DetectedHotspot> hotspots = new ArrayList<DetectedHotspot>();

		// Report open verified hotspots
		for (ScanResult scanResult : openHotspots) {
			DetectedHotspot detectedHotspot = buildHotspot(scanResult, false);
			if (detectedHotspot != null) {
				hotspots.add(detectedHotspot);
			}
		}

		// Report captive portals
		for (ScanResult scanResult : captivePortalHotspots) {
			DetectedHotspot detectedHotspot = buildHotspot(scanResult, true);
			if (detectedHotspot != null) {
				hotspots.add(detectedHotspot);
			}
		}

		// Nothing is sent when no record could be built.
		if (!hotspots.isEmpty()) {
			Logger.info("Send verified hotspot to server count: " + hotspots.size());
			boolean force = false;
			ServiceLocator2.getService(DetectedHotspotService.class).insertDetectedHotspots(hotspots, force);
		}
	}

	/**
	 * Returns null, so the entry is skipped, when the scan result, BSSID, capabilities or location
	 * is missing. It also returns null when isEmptyNetworkId rejects the SSID or the frequency is
	 * 0.
	 */
	private DetectedHotspot buildHotspot(ScanResult scanResult, boolean captivePortal) {
		DetectedHotspot dh = new DetectedHotspot();
		if (scanResult == null) {
			Logger.info("ScanResult is null");
			return null;
		}
		if (scanResult.BSSID == null) {
			Logger.info("Bssid is null");
			return null;
		}
		dh.setBssid(scanResult.BSSID);
		if (WifiUtils.isEmptyNetworkId(scanResult.SSID)) {
			Logger.info("Ssid is invalid");
			return null;
		}
		dh.setSsid(WifiUtils.unquoteSsid(scanResult.SSID));
		// A level below the configured minimum RSSI is stored as -80 instead of dropping the
		// record.
		if (scanResult.level < context.getResources().getInteger(R.integer.config_min_rssi)) {
			Logger.info("RSSI is invalid");
			dh.setRssi(-80);
		}
		else {
			dh.setRssi(scanResult.level);
		}
		if (scanResult.frequency == 0) {
			Logger.info("Frequency is 0");
			return null;
		}
		dh.setFrequency(scanResult.frequency);
		String countryCode = DeviceUtils.getCountryCode();
		if (!TextUtils.isEmpty(countryCode)) {
			// Locale.US makes the lowercasing independent of the device locale, so "US" becomes
			// "us".
			dh.setCountryCode(countryCode.toLowerCase(Locale.US));
		}
		if (scanResult.capabilities == null) {
			Logger.info("Capabilities is null");
			return null;
		}
		dh.setCapabilities(scanResult.capabilities);
		dh.setSecurityType(WifiUtils.isOpenSecurity(scanResult.capabilities) ? WfinderProto.SecurityType.OPEN : WfinderProto.SecurityType.PASSWORD);
		if (lastLocation != null) {
			// Accuracy in metres rounded to an int, so 12.6 becomes 13.
			dh.setAccuracy(Math.round(lastLocation.getAccuracy()));
			dh.setLatitude(lastLocation.getLatitude());
			dh.setLongitude(lastLocation.getLongitude());
			// The timestamp is when the record is built, not when the network was scanned.
			dh.setTimestamp(System.currentTimeMillis());
			// A record is flagged either as a captive portal or as verified, never both.
			if (captivePortal) {
				dh.setCaptivePortal(true);
			} else {
				dh.setVerified(true);
			}
		} else {
			Logger.info("Location is null");
			return null;
		}

		return dh;
	}

	public void clearProfiles() {
		for (String profile : profiles) {
			clearProfile(profile);
		}
	}

	private void clearProfile(String ssid) {
		Logger.info("Clear wifi profile " + ssid);
		WifiUtils.clearWifiProfile(ssid);
	}
}
