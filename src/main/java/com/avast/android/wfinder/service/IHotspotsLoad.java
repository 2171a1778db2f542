/*
 * Three callbacks hand one loaded map area to a listener: access points and clusters arrive as
 * separate lists, and a flag reports whether the server load succeeded.
 */
package com.avast.android.wfinder.service;

import com.avast.android.wfinder.wifi.model.ClusterAreaItem;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;

import java.util.List;

/**
 * Listener of LoadHotspotsService: the hotspots and clusters of the loaded area, and whether the
 * last load from the server succeeded. Called on the main thread.
 */
public interface IHotspotsLoad {

    void hotspotsUpdated(List<WifiAccessPointItem> hotspots);

    void clusterUpdated(List<ClusterAreaItem> clusters);

    void dataUpdated(boolean success);
}
