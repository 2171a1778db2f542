/*
 * Map cluster item for one Wi-Fi hotspot, holding its display state: visible, connected, in range,
 * hidden and signal level. Identity, hash code and text all come from the wrapped hotspot, so
 * markers for equal hotspots are equal. Custom serialization stores the transient LatLng by hand.
 * updateFrom recomputes connection, range and level from a location and a scan result, and reports
 * whether any stored value changed. isFocused checks the marker against the hotspot currently
 * selected in HotspotManager.
 */
package com.avast.android.wfinder.proto;

import android.location.Location;
import android.net.wifi.ScanResult;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class HotspotMarker implements ClusterItem, Serializable {

	/**
	 * Kept out of default serialization; writeObject and readObject carry it as two doubles
	 * instead.
	 */
	private transient LatLng position;
	private WifiAccessPoint hotspot;
	private boolean visible;
	private boolean connected;
	private boolean inRange;
	/**
	 * Set true by the constructor; this class has no setter that clears it.
	 */
	private boolean fresh;
	private boolean hidden;
	/**
	 * Stays 0 until updateFrom computes a real level; updateFrom never stores -1.
	 */
	private int level;

	public HotspotMarker(LatLng position, WifiAccessPoint hotspot) {
		this.position = position;
		this.hotspot = hotspot;
		this.fresh = true;
	}

	@Override
	public LatLng getPosition() {
		return position;
	}

	public WifiAccessPoint getHotspot() {
		return hotspot;
	}

	public void setHotspot(WifiAccessPoint hotspot) {
		this.hotspot = hotspot;
	}

	public boolean isConnected() {
		return connected;
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isFresh() {
		return fresh;
	}

	public boolean isInRange() {
		return inRange;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	public void setInRange(boolean inRange) {
		this.inRange = inRange;
	}

	public boolean hasNoHotspot() {
		return hotspot == null;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * The marker of the hotspot selected on the map is drawn focused.
	 */
	public boolean isFocused() {
		WifiAccessPoint selected = ServiceLocator2.getService(HotspotManager.class).getSelected();
		return selected != null && hotspot != null && selected.equals(hotspot);
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	@Override
	public String toString() {
		return hotspot.getSsid();
	}

	/**
	 * Matches equals, since both go to the hotspot. Both need a non-null hotspot, and hasNoHotspot
	 * reports when that fails.
	 */
	@Override
	public int hashCode() {
		return hotspot.hashCode();
	}

	@Override
	public boolean equals(Object o) {
		boolean equals = false;
		if (o != null) {
			if (o == this)
				equals = true;
			else if (o instanceof HotspotMarker)
				equals = ((HotspotMarker) o).hotspot.equals(hotspot);
		}
		return equals;
	}

	/**
	 * The order must match readObject: default fields first, then latitude, then longitude.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.defaultWriteObject();

		oos.writeDouble(position.latitude);
		oos.writeDouble(position.longitude);
	}

	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		ois.defaultReadObject();
		// Java evaluates arguments left to right, so latitude is read before longitude, in the
		// order they were written.
		position = new LatLng(ois.readDouble(), ois.readDouble());
	}

	/**
	 * @param location current network wifi scan position
	 * @param scanResult current network wifi scan result
	 * @return true if anything change
	 */
	public boolean updateFrom(Location location, ScanResult scanResult) {
		boolean change = false;

		int level = -1;
		boolean inRange = false;
		boolean connected = false;

		WifiAccessPoint hotspot = getHotspot();
		// The hotspot must be non-null here, because its distance to the scan position decides the
		// first branch.
		float distance = (float) hotspot.distanceTo(location);

		// Out of range: the marker is neither connected nor in range, and the level is unknown.
		if (!hotspot.isWithinRange(distance)) {
			connected = false;
			inRange = false;
			level = -1;
		} else {
			// In range only when the scan result matches this hotspot and its capabilities give
			// the same security type; an open network scanned for a secured hotspot falls through
			// to the connected check.
			if (hotspot.matchesScanResult(scanResult)
					&& hotspot.getSecurityType() == SecurityType.fromScanResultCapabilities(scanResult.capabilities)) {
				inRange = true;
				connected = false;
				level = WifiUtils.calculateLevel(scanResult.level, 3);
			} else {
				// check if we are connected
				ScanResult connectedScanResult = hotspot.getConnectedScanResult();
				// With no matching scan, a connected scan result still gives a level, but it marks
				// the marker connected rather than in range.
				if (connectedScanResult != null) {
					inRange = false;
					connected = true;
					level = WifiUtils.calculateLevel(connectedScanResult.level, 3);
				} else {
					inRange = false;
					connected = false;
					level = -1;
				}
			}
		}

		if (isConnected() != connected) {
			setConnected(connected);
			change = true;
		}
		if (isInRange() != inRange) {
			setInRange(inRange);
			change = true;
		}
		// The unknown level -1 is never stored, so when the hotspot drops out of range the flags
		// change but the previous level stays.
		if (level != -1 && getLevel() != level) {
			setLevel(level);
			change = true;
		}

		return change;
	}
}
