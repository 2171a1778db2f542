/*
 * Collapses three security descriptions, two protocol enums and a scan result's capability string,
 * into OPEN or PASSWORD, where anything not recognised as open becomes PASSWORD.
 */
package com.avast.android.wfinder.proto;

public enum SecurityType
{
    OPEN,
    PASSWORD;

    public static SecurityType fromHotspotModel(WfinderProto.HotspotSecurity type)
    {
        if (type == WfinderProto.HotspotSecurity.OPEN)
        {
            return OPEN;
        }
        else if (type == WfinderProto.HotspotSecurity.PASSWORD)
        {
            return PASSWORD;
        }
        else
        {
            // Any other value, null included, counts as protected.
            return PASSWORD;
        }
    }

    /**
     * The security as stored in the hotspot tables; as above, anything but OPEN is PASSWORD.
     */
    public static SecurityType fromHotspotModel(WfinderProto.SecurityType type)
    {
        return type == WfinderProto.SecurityType.OPEN ? OPEN : PASSWORD;
    }

    public static SecurityType fromScanResultCapabilities(String capabilities)
    {
        return WifiUtils.isOpenSecurity(capabilities) ? OPEN : PASSWORD;
    }
}
