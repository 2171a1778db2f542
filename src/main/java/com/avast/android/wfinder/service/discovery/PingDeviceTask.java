/*
 * Pings one IPv4 address and, if it answers, reads its MAC from the ARP table and resolves a
 * NetBIOS name. It then reports the device to the listener. Each instance handles one address,
 * with the timeout given by the caller; DiscoveryService queues one per host on a thread pool and
 * passes 200 ms. Failures are logged, and the device is then not reported.
 */
package com.avast.android.wfinder.service.discovery;

import com.avast.android.networksecurity.IpUtils;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.NetBiosResolver;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class PingDeviceTask implements Runnable {

    private final static String TAG = "PingDevicesTask";
    private final int address;
    private final int timeoutMs;
    private final DiscoveryListener listener;

    public PingDeviceTask(int address, int timeoutMs, DiscoveryListener listener) {
        this.address = address;
        this.timeoutMs = timeoutMs;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Runs before each ping, whatever the outcome.
        listener.onScanComplete();

        //Send ping only if network is still connected
        if (!WifiUtils.isNetworkConnected()) {
            return;
        }

        try {
            InetAddress host = InetAddress.getByName(IpUtils.getIpv4AddressString(address));
            // A reply is expected to have left an ARP row for the host, which lookupMac reads
            // next; the lookup also caches other rows it passes.
            if (host.isReachable(timeoutMs)) {
                //Host is up, so the device should be in ARP table
                String macAddress = ArpTable.lookupMac(address);
                // A null MAC means lookupMac found no valid row for this IP or could not read the
                // table; the device is logged and not reported.
                if (macAddress != null) {
                    //Get NetBios
                    String netBios = ServiceLocator2.getService(NetBiosResolver.class).resolveNetBios(host.getHostAddress());

                    //Report the found device
                    listener.onDeviceFound(host.getHostAddress(), macAddress, netBios);
                } else {
                    Logger.debug(TAG, "MAC address not found in ARP table");
                }
            }
        } catch (UnknownHostException e) {
            Logger.error(TAG, "Host not found", e);
        } catch (IOException e) {
            Logger.error(TAG, "ioe exception ", e);
        }
    }
}
