/*
 * Callback set for delivering hotspot results: a source with or without a shared-Wi-Fi flag, a
 * list of map markers, or a list of loaded access points.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

public interface HotspotListener {
    void onHotspotResult(HotspotManager.HotspotSource hotspotSource);

    void onHotspotResultWithFlag(HotspotManager.HotspotSource hotspotSource, boolean hasSharedWifi);

    void onHotspotListResult(List<MapMarkerData> markers);

    void onHotspotListLoaded(List<WifiAccessPoint> wifiAccessPoints);

}
