/*
 * Probes one IPv4 address on a pool thread and reports one DiscoveryResult to the listener
 * whenever run completes normally. run turns the int address into a string, checks reachability
 * within the timeout, then looks the address up in the kernel ARP table through lookupMacAddress.
 * Only a reachable host with an ARP entry is reported with its MAC and hostname. Unreachable
 * hosts, hosts without an ARP entry, and lookup or I/O failures all end in reportNotReachable.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.networksecurity.IpUtils;
import com.avast.android.networksecurity.discovery.DiscoveryResult;
import com.avast.android.networksecurity.discovery.DiscoveryUpdateListener;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;

public final class HostProbe implements Runnable {
    private static final Logger4 log = NetworkSecurityCore.getLogger();

    final int ip;
    final DiscoveryUpdateListener listener;
    private final int timeoutMs;

    public HostProbe(int ip, int timeout, DiscoveryUpdateListener listener) {
        this.ip = ip;
        this.listener = listener;
        this.timeoutMs = timeout;
    }

    @Override
    public void run() {
        try {
            InetAddress address = InetAddress.getByName(IpUtils.getIpv4AddressString(ip));

            log.debug("testing " + IpUtils.getIpv4AddressString(ip));

            // isReachable waits at most timeoutMs; NetworkScanner2 passes 500, so each silent host
            // holds one pool thread for half a second.
            if (!address.isReachable(timeoutMs)) {
                reportNotReachable(ip);
                return;
            }

            String macAddress = lookupMacAddress(ip);

            // A reachable host with no usable ARP row is not reported as found; control falls
            // through to the not-reachable report after the try block.
            if (macAddress == null) {
                log.verbose("MAC address not found in ARP table");
            }
            else {
                // Uses the same getBuilderInstance argument as reportNotReachable, but sets MAC
                // and hostname instead of setNotReachable; getHostName can block on a reverse
                // lookup and falls back to the address text.
                DiscoveryResult dr = DiscoveryResult
                    .getBuilderInstance(2)
                    .setDeviceIp(ip)
                    .setHardwareAddress(macAddress)
                    .setHostname(address.getHostName())
                    .build();

                log.debug("found " + IpUtils.getIpv4AddressString(ip));

                listener.onUpdate(dr);
                return;
            }
        } catch (UnknownHostException e) {
            log.debug("Host not found", e);
        } catch (IOException e) {
            log.debug("ioe exception ", e);
        }

        // Reached after a missing ARP entry or a caught exception, so the listener still gets a
        // result for this address.
        reportNotReachable(ip);
    }

    private void reportNotReachable(int ip) {
        DiscoveryResult dr = DiscoveryResult
            .getBuilderInstance(2)
            .setDeviceIp(ip)
            .setNotReachable()
            .build();
        listener.onUpdate(dr);
    }

    /**
     * Reads /proc/net/arp line by line and returns the first MAC whose row's IP, parsed with
     * IpUtils.parseIpv4, equals deviceIp; returns null if no row matches or the file cannot be
     * read, so deviceIp must use the same int encoding as parseIpv4.
     */
    public static String lookupMacAddress(int deviceIp) {
        BufferedReader arpTableReader = null;
        try {
            arpTableReader = new BufferedReader(new InputStreamReader(new FileInputStream(
                "/proc/net/arp"), Charset.defaultCharset()));

            String line;
            while ((line = arpTableReader.readLine()) != null) {
                // Columns are separated by runs of spaces; column 0 holds the IP and column 3 the
                // MAC. The header row splits into IP, address, HW, type, so its column 3 fails the
                // MAC pattern and is skipped.
                String[] splitLine = line.split(" +");
                if (splitLine.length >= 4) {
                    String macCandidate = splitLine[3];
                    String ipCandidate = splitLine[0];
                    // Rows whose MAC is all zeros are skipped; the pattern only requires six
                    // two-character groups joined by colons, not hex digits.
                    if (!"00:00:00:00:00:00".equals(macCandidate) && macCandidate.matches("..:..:..:..:..:..")
                        && IpUtils.parseIpv4(ipCandidate) == deviceIp) {
                        // this is our match - return
                        return macCandidate;
                    }
                }
            }
        } catch (FileNotFoundException e) {
            log.debug("ARP table not found.", e);
        } catch (IOException e) {
            log.debug("IOException when parsing ARP table", e);
        } finally {
            // properly close reader
            if (arpTableReader != null) {
                try {
                    arpTableReader.close();
                } catch (IOException e) {
                    log.debug("IOException when trying to close arpTableReader", e);
                }
            }
        }

        return null;
    }
}
