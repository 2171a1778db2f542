/*
 * One row of the hotspot detail list. It holds a type code that picks the row's layout and binding
 * in HotspotDetailAdapter, the hotspot shown, and a one-shot expand flag used only by security
 * rows. Each factory fixes the type code, from 2 for speed up to 10 for ads. No factory uses 0,
 * which is the header's type, or 1.
 */
package com.avast.android.wfinder.adapters.hotspotdetail;

import com.avast.android.wfinder.proto.WifiAccessPoint;

public class HotspotDetailItem {

  public HotspotDetailItem(int type, WifiAccessPoint hotspot) {
    this.type = type;
    this.hotspot = hotspot;
  }

  /**
   * The fields are public and mutable, and the adapter rewrites hotspot and securityExpanded in
   * place.
   */
  public int type;
  public WifiAccessPoint hotspot;

  public boolean securityExpanded;

  public static HotspotDetailItem createSpeed(WifiAccessPoint hotspot) {
    return new HotspotDetailItem(2, hotspot);
  }

  /**
   * Passing true makes the next bind expand the security issues once.
   */
  public static HotspotDetailItem createSecurity(WifiAccessPoint hotspot, boolean expanded) {
    HotspotDetailItem item = new HotspotDetailItem(3, hotspot);
    item.securityExpanded = expanded;

    return item;
  }

  public static HotspotDetailItem createMap(WifiAccessPoint hotspot) {
    return new HotspotDetailItem(5, hotspot);
  }

  public static HotspotDetailItem createWifiInfo(WifiAccessPoint hotspot) {
    return new HotspotDetailItem(4, hotspot);
  }

  public static HotspotDetailItem createSecureLine(WifiAccessPoint hotspot) {
    return new HotspotDetailItem(6, hotspot);
  }

  public static HotspotDetailItem createReport(WifiAccessPoint hotspot) {
    return new HotspotDetailItem(7, hotspot);
  }

  public static HotspotDetailItem createForget(WifiAccessPoint hotspot) {
    return new HotspotDetailItem(8, hotspot);
  }

  public static HotspotDetailItem createConnections(WifiAccessPoint hotspot) {
    return new HotspotDetailItem(9, hotspot);
  }

    public static HotspotDetailItem createAds(WifiAccessPoint hotspot) {
        return new HotspotDetailItem(10, hotspot);
    }


  @Override
  public int hashCode() {
    // Items of the same type hash alike, and the adapter uses this value as the row id.
    return type;
  }
}
