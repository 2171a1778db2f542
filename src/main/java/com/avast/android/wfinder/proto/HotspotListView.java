/*
 * Hotspot list view contract: show a list, optionally animated, flag loading or empty, refresh,
 * and show or remove one hotspot.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

public interface HotspotListView
    extends BaseView
{

    void showHotspots(List<WifiAccessPoint> hotspots, boolean animate);

    void setLoading(boolean loading);

    void setEmpty(boolean empty);

    void onRefresh();

    void showHotspot(WifiAccessPoint hotspot);

    void removeHotspot(WifiAccessPoint hotspot);

}
