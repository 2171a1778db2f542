/*
 * Reads the phone's network facts that a subnet scan needs: its Wi-Fi IPv4 address, the gateway,
 * the netmask, an interface MAC and a readable device name. IPs and masks are ints from
 * WifiManager DHCP info, and 0 means the info was unavailable. When DHCP gives no netmask, it
 * falls back to the prefix length of the interface holding the Wi-Fi address. That lookup runs in
 * a background task, and the caller blocks until it ends. bitwiseAnd and combineWithMask turn an
 * address and mask into the subnet and broadcast addresses.
 */
package com.avast.android.wfinder.service.discovery;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;

import com.avast.android.networksecurity.IpUtils;
import com.avast.android.networksecurity.utils.AsyncTaskUtils;
import com.avast.android.wfinder.proto.Component;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.StringUtils;

import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class DiscoveryHelper implements Component {

    private final Context context;

    public DiscoveryHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns 0 when WifiManager has no DHCP info, which the scan then treats like any other
     * address.
     */
    public int getWifiIpAddress() {
        DhcpInfo dhcpInfo = ((WifiManager)context.getSystemService(Context.WIFI_SERVICE)).getDhcpInfo();
        return dhcpInfo != null ? dhcpInfo.ipAddress : 0;
    }

    public int getGatewayAddress() {
        DhcpInfo dhcpInfo = ((WifiManager)context.getSystemService(Context.WIFI_SERVICE)).getDhcpInfo();
        return dhcpInfo != null ? dhcpInfo.gateway : 0;
    }

    /**
     * A null name matches the first interface enumerated. The first match decides the result, and
     * "" is returned if it has no hardware address or if enumeration throws. Each byte is printed
     * as two hex digits, colon-joined and lower-cased, e.g. a0:b1:c2:d3:e4:f5.
     */
    public String getMacAddress(String interfaceName) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface interf : interfaces) {
                if (interfaceName != null) {
                    if (!interf.getName().equalsIgnoreCase(interfaceName))
                        continue;
                }
                byte[] mac = interf.getHardwareAddress();
                if (mac == null)
                    return "";
                StringBuilder buf = new StringBuilder();
                for (int idx = 0; idx < mac.length; idx++)
                    buf.append(String.format("%02X:", mac[idx]));
                // Removes the trailing colon left by the format; a zero-length address leaves the
                // buffer empty and skips this.
                if (buf.length() > 0)
                    buf.deleteCharAt(buf.length() - 1);
                return buf.toString().toLowerCase();
            }
        } catch (Exception e) {
            Logger.logException("DiscoveryHelper.getMACAddress()", e);
        }
        return "";
    }

    public int getNetmask() {
        DhcpInfo dhcpInfo = ((WifiManager)context.getSystemService(Context.WIFI_SERVICE)).getDhcpInfo();
        int netmask = dhcpInfo != null ? dhcpInfo.netmask : 0;
        // A zero mask from DHCP falls back to the interface prefix, which may itself return 0.
        return netmask != 0 ? netmask : getNetworkNetmask();
    }

    public int bitwiseAnd(int a, int b) {
        return a & b;
    }

    public int combineWithMask(int a, int mask) {
        return a | ~mask;
    }

    /**
     * Despite the local's name, the value returned is a netmask, or 0 when no interface address
     * matches the Wi-Fi IP or any lookup fails.
     */
    private int getNetworkNetmask() {
        int broadcast = 0;

        try {
            AsyncTask<Void, Void, Integer> task = new AsyncTask<Void, Void, Integer>() {
                @Override
                protected Integer doInBackground(Void... params) {
                    String ipAddress = IpUtils.getIpv4AddressString(getWifiIpAddress());

                    try {
                        InetAddress hostname = InetAddress.getByName(ipAddress);
                        if (hostname != null) {
                            NetworkInterface networkInterface = NetworkInterface.getByInetAddress(hostname);
                            if (networkInterface != null) {
                                List<InterfaceAddress> addressList = networkInterface.getInterfaceAddresses();
                                if (addressList != null) {
                                    for (InterfaceAddress address : addressList) {
                                        // Only the address equal to the Wi-Fi IP counts, since one
                                        // interface may carry several addresses with different
                                        // prefixes.
                                        if (address.getAddress().getHostAddress().equals(ipAddress)) {
                                            return IpUtils.computeMaskFromPrefixLength(address.getNetworkPrefixLength());
                                        }
                                    }
                                }
                            }
                        }
                    } catch (UnknownHostException e) {
                        Logger.logException("DiscoveryHelper.getNetworkBroadcastAddress()", e);
                    } catch (SocketException e) {
                        Logger.logException("DiscoveryHelper.getNetworkBroadcastAddress()", e);
                    }

                    return 0;
                }
            };


            // Blocks the calling thread until the background lookup finishes.
            broadcast = AsyncTaskUtils.execute(task).get();
        } catch (ExecutionException e) {
            Logger.logException("DiscoveryHelper.getNetworkBroadcastAddress()", e);
        } catch (InterruptedException e) {
            Logger.logException("DiscoveryHelper.getNetworkBroadcastAddress()", e);
        }

        return broadcast;
    }

    /**
     * Get device name built from manufacturer and model.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The check is case-sensitive. When the model already begins with the manufacturer, only
        // the model is used, so the manufacturer is not shown twice.
        if (model.startsWith(manufacturer)) {
            return formatName(model);
        } else {
            return formatName(manufacturer) + " " + model;
        }
    }

    private String formatName(String name) {
        if (name == null || name.length() == 0) {
            return "";
        }
        return StringUtils.capitalize(name);
    }
}
