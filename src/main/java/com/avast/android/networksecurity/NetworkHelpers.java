/*
 * Reads Wi-Fi and connectivity state through the system managers for the network scanner. The two
 * manager fields are package-private and set after construction, so every method throws
 * NullPointerException if called before injection. The gateway lookups are chained: the MAC lookup
 * uses the DHCP gateway and falls back to the access point's BSSID.
 */
package com.avast.android.networksecurity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.avast.android.wfinder.proto.HostProbe;
import com.avast.android.wfinder.proto.NetworkSecurityCore;

import java.util.List;

/**
 * State of the device's network connection as the scanner needs it. The system services are set
 * by {@link NetworkHelpers_MembersInjector}.
 */
public class NetworkHelpers {

    WifiManager mWifiManager;
    ConnectivityManager mConnectivityManager;

    private final Context mContext;
    private final NetworkSecurityCore mNetworkSecurityCore;

    public NetworkHelpers(Context context, NetworkSecurityCore networkSecurityCore) {
        mContext = context;
        mNetworkSecurityCore = networkSecurityCore;
    }

    public boolean isWifiConnected() {
        NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
        // True only for a connected active network of Wi-Fi type; no active network gives false.
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public boolean isVpnActive() {
        // Asks for the VPN network type directly; null info gives false.
        NetworkInfo vpnInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        return vpnInfo != null && vpnInfo.isConnected();
    }

    /**
     * SSID of the connected Wi-Fi without the quotes Android adds, or null.
     */
    public String getSsid() {
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        String ssid = wifiInfo != null ? wifiInfo.getSSID() : null;
        // The SSID Home wrapped in double quotes becomes Home. An SSID without surrounding quotes
        // is returned unchanged, and the length check keeps a lone quote character from being cut.
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * Default gateway of the Wi-Fi, in network byte order (as {@link IpUtils} uses it); 0 if unknown.
     */
    public int getGatewayIp() {
        // getDhcpInfo is called twice; a null result gives 0, which getGatewayMAC then passes to
        // the ARP lookup.
        return mWifiManager.getDhcpInfo() != null ? mWifiManager.getDhcpInfo().gateway : 0;
    }

    /**
     * MAC of the default gateway from the ARP table. When the table has no entry, the access
     * point's BSSID is taken: on a Wi-Fi the access point is the gateway's radio.
     */
    public String getGatewayMAC() {
        String mac = HostProbe.lookupMacAddress(getGatewayIp());
        if (mac == null) {
            WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
            // Missing connection info leaves null, which NetworkScanner reports as an unknown
            // gateway.
            mac = wifiInfo != null ? wifiInfo.getBSSID() : null;
        }
        return mac;
    }

    /**
     * Whether the connected access point uses no encryption, from the capabilities of its latest
     * scan result. Null when the access point is not among the scan results.
     */
    public Boolean isConnectedWifiOpen() {
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        List<ScanResult> scanResults = mWifiManager.getScanResults();
        if (wifiInfo == null || wifiInfo.getBSSID() == null || scanResults == null) {
            return null;
        }
        for (ScanResult scanResult : scanResults) {
            // BSSIDs are compared case-insensitively, and the first matching scan result decides.
            if (wifiInfo.getBSSID().equalsIgnoreCase(scanResult.BSSID)) {
                String capabilities = scanResult.capabilities != null ? scanResult.capabilities : "";
                // Any of WEP, WPA, PSK, EAP or SAE in the capabilities means secured.
                // "[WPA2-PSK-CCMP][ESS]" gives false, "[ESS]" gives true, and null capabilities
                // count as open.
                return !(capabilities.contains("WEP") || capabilities.contains("WPA") || capabilities.contains("PSK")
                        || capabilities.contains("EAP") || capabilities.contains("SAE"));
            }
        }
        return null;
    }
}
