/*
 * Resolves an IPv4 address to a MAC address by reading the kernel ARP table at /proc/net/arp. As a
 * side effect it keeps every valid IP-to-MAC pair it reads in a static cache. Each lookup rereads
 * the file from the top and caches lines until it meets the target, so one call can record many
 * devices. The cache is guarded by the class monitor, which the synchronized block and both static
 * synchronized methods share.
 */
package com.avast.android.wfinder.service.discovery;

import com.avast.android.networksecurity.IpUtils;
import com.avast.android.wfinder.proto.Logger;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

public class ArpTable {

    private final static String TAG = "ARPTable";
    private static HashMap<String, String> cache = new HashMap<>();

    /**
     * Returns the MAC for targetIp, or null if the file is missing, cannot be read, or has no
     * valid entry for it. targetIp is compared with IpUtils.parseIpv4 of each row, so it must use
     * the same int encoding.
     */
    public static String lookupMac(int targetIp) {
        BufferedReader arpTableReader = null;

        String macAddress = null;
        String line;

        try {
            arpTableReader = new BufferedReader(new FileReader("/proc/net/arp"));
            while ((line = arpTableReader.readLine()) != null) {
                // Columns are split on runs of spaces: token 0 is the IP and token 3 the hardware
                // address. The header row also yields four or more tokens, but its token 3 is
                // "type", which fails the MAC pattern and is skipped.
                String[] splitted = line.split(" +");
                if (splitted.length >= 4) {
                    macAddress = splitted[3];
                    String ipAddress = splitted[0];

                    // Rows with an all-zero hardware address are not cached or returned.
                    if (!"00:00:00:00:00:00".equals(macAddress)) {
                        if (macAddress.matches("..:..:..:..:..:..")) {
                            //Add device into cache
                            synchronized (ArpTable.class) {
                                cache.put(ipAddress, macAddress);
                            }

                            //Exit earlier if ip match
                            if (IpUtils.parseIpv4(ipAddress) == targetIp) {
                                Logger.debug(TAG, "ip " + ipAddress + " mac " + macAddress);
                                return macAddress;
                            }
                        }
                    }
                }
            }
        } catch (FileNotFoundException e) {
            Logger.error(TAG, "ARP table not found.", e);
            return null;
        } catch (IOException e) {
            Logger.error(TAG, "IOException when parsing ARP table", e);
            return null;
        } finally {
            if (arpTableReader != null) {
                try {
                    arpTableReader.close();
                } catch (IOException e) {
                    Logger.error(TAG, "IOException when trying to close arpTableReader", e);
                }
            }
        }
        return null;
    }

    public static synchronized void clearCache() {
        // Swaps in a new map rather than clearing in place, so copies taken earlier by getCache
        // are unaffected.
        cache = new HashMap<>();
    }

    public static synchronized HashMap<String, String> getCache() {
        return new HashMap<>(cache);
    }
}
