/*
 * Holds one scan's key, ScanResult and WifiInfo, plus a location filled in later.
 * HotspotUpdateHandler sets the location when a fix arrives; if no fix arrives, the location stays
 * null when the snapshot is reported.
 */
package com.avast.android.wfinder.proto;

import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;

public class ScanSnapshot {
	private Location location;

	private String key;
	final private ScanResult scanResult;

	final private WifiInfo wifiInfo;

	public ScanSnapshot(String key, ScanResult scanResult, WifiInfo wifiInfo) {
		this.key = key;
		this.scanResult = scanResult;
		this.wifiInfo = wifiInfo;
	}

	public String getKey() {
		return key;
	}

	public ScanResult getScanResult() {
		return scanResult;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public WifiInfo getWifiInfo() {
		return wifiInfo;
	}
}
