/*
 * Callbacks through which the hotspot detail card reports each button press, passing the access
 * point the card is showing.
 */
package com.avast.android.wfinder.view.detailcard;

import com.avast.android.wfinder.proto.WifiAccessPoint;

public interface HotspotActionListener {

    void onSpeedTest(WifiAccessPoint hotspot);

    void onLogin(WifiAccessPoint hotspot);

    void onMore(WifiAccessPoint hotspot);

    void onConnect(WifiAccessPoint hotspot);

    void onNavigate(WifiAccessPoint hotspot);

    void onDetail(WifiAccessPoint hotspot);

    void onClose(WifiAccessPoint hotspot);
}
