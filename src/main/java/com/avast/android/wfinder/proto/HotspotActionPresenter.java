/*
 * Forwards view actions. Connecting passes the password and flags to ShareLauncher. Removal clears
 * the hotspot's notification state and then asynchronously deletes its edited location, both keyed
 * by SSID.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.service.DetectedHotspotService;

public class HotspotActionPresenter extends AndroidViewModel<MapSettingsView> {

	public void connect(WifiAccessPoint hotspot, String password, boolean showLocationFlag, boolean startMap) {
		ShareLauncher.connect(hotspot, password, showLocationFlag, startMap);
	}

	public void removeHotspot(WifiAccessPoint hotspot) {
		ServiceLocator2.getService(DetectedHotspotService.class).clearNotificationState(hotspot.getSsid(), 3, null);
		ServiceLocator2.getService(DetectedHotspotService.class).deleteEditLocationAsync(hotspot.getSsid());
	}
}
