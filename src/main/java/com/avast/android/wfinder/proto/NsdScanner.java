/*
 * Finds DNS-SD services of every ServiceType through Android's NsdManager and reports those hosted
 * inside an IPv4 range. start registers one discovery listener per service type; each found
 * service is resolved once, keyed by its toString, and a resolution failure clears that key so a
 * later sighting can retry, up to a count kept in resolveAttempts. Resolved IPv4 hosts between
 * firstAddress and lastAddress, inclusive, become a DiscoveryResult with a ServiceDescription sent
 * to the listener. start may run once; stop ends each discovery and blocks further discoveries and
 * resolutions.
 */
package com.avast.android.wfinder.proto;

import android.annotation.TargetApi;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;

import com.avast.android.networksecurity.IpUtils;
import com.avast.android.networksecurity.discovery.DiscoveryResult;
import com.avast.android.networksecurity.discovery.DiscoveryUpdateListener;

import java.net.Inet4Address;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ConcurrentSkipListSet;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
final public class NsdScanner {

    private static final Logger4 log = NetworkSecurityCore.getLogger();

    /**
     * stopped is checked before new discoveries, resolutions and failure bookkeeping; started
     * enforces the single start.
     */
    private boolean stopped = false;
    private boolean started = false;

    private final int startIp;
    private final int endIp;
    /**
     * firstAddress and lastAddress hold the bounds in reversed byte order for the range check in
     * onServiceResolved; startIp and endIp keep the given order for logging.
     */
    private final int firstAddress;
    private final int lastAddress;

    /**
     * Created in start; stop iterates this list, so it expects start to have run.
     */
    private List<ServiceDiscoveryListener> listeners;
    /**
     * Both are keyed by NsdServiceInfo.toString(): seenServices gates resolveService, and
     * resolveAttempts counts failed resolutions per key.
     */
    private Set<String> seenServices;
    private Map<String, Integer> resolveAttempts;

    private DiscoveryUpdateListener listener;

    /**
     * Set by NsdScanner_MembersInjector during the inject call in the constructor; it is
     * package-visible so the injector can assign it directly.
     */
    NsdManager nsdManager;

    public NsdScanner(int startIp, int endIp, DiscoveryUpdateListener listener) throws UnsupportedOperationException {
        // Injection must come first, because the null check below depends on nsdManager having
        // been filled in.
        NetworkSecurityCore.getInstance().getInternalComponent().inject(this);

        if (nsdManager == null) {
            throw new UnsupportedOperationException("servicediscovery is not available.");
        }

        this.startIp = startIp;
        this.endIp = endIp;

        // network byte order
        this.firstAddress = Integer.reverseBytes(this.startIp) + 1;
        // Unlike NetworkScanner2, the upper bound is inclusive in the later check: with reversed
        // bounds 0xC0A80100 and 0xC0A801FF, hosts 0xC0A80101 through 0xC0A801FF pass.
        this.lastAddress = Integer.reverseBytes(this.endIp);

        if (listener == null) {
            throw new IllegalArgumentException("Listener can't be null");
        }

        this.listener = listener;
    }

    /**
     * Maps the three NsdManager failure codes to labels for log messages; any other code becomes
     * Unknown error.
     */
    private static String errorCodeToString(int errorCode) {
        String errorStr;
        switch (errorCode) {
            case NsdManager.FAILURE_ALREADY_ACTIVE:
                errorStr = "3 FAILURE_ALREADY_ACTIVE";
                break;
            case NsdManager.FAILURE_INTERNAL_ERROR:
                errorStr = "0 FAILURE_INTERNAL_ERROR";
                break;
            case NsdManager.FAILURE_MAX_LIMIT:
                errorStr = "4 FAILURE_MAX_LIMIT";
                break;
            default:
                errorStr = "Unknown error.";
                break;
        }
        return errorStr;
    }

    /**
     * Throws on a second call even after stop, so a stopped scanner cannot be restarted; the
     * concurrent set and map are created here because the NSD callbacks read and write them.
     */
    public void start() {
        if (started) {
            throw new UnsupportedOperationException("Nsd scanner can be started only once.");
        }

        started = true;
        listeners = new ArrayList<ServiceDiscoveryListener>();
        // concurrency set
        seenServices = new ConcurrentSkipListSet<String>();
        // concurrency map
        resolveAttempts = new ConcurrentSkipListMap<String, Integer>();

        // One discovery per ServiceType constant, so adding a constant adds a discovery.
        for (ServiceType serviceType : ServiceType.values()) {
            startDiscovery(serviceType.getType());
        }
    }

    /**
     * Each registered listener is unregistered; an IllegalArgumentException for a listener
     * NsdManager does not know is logged and the loop continues with the rest.
     */
    public void stop() {
        stopped = true;
        for (ServiceDiscoveryListener l : listeners) {
            try {
                nsdManager.stopServiceDiscovery(l);
            } catch (IllegalArgumentException e) {
                log.debug("Service discovery listener was not registered.");
            }
        }
    }

    private void startDiscovery(String serviceType) {
        // After stop, no new discovery starts.
        if (!stopped) {
            ServiceDiscoveryListener discoveryListener = new ServiceDiscoveryListener();
            nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
            listeners.add(discoveryListener);
        }
    }

    private void resolveService(NsdServiceInfo serviceInfo) {
        // Deduplicates by toString, so a service reported repeatedly or by several listeners is
        // resolved once unless a failed resolve removed its key.
        if (!seenServices.contains(serviceInfo.toString()) && !stopped) {
            seenServices.add(serviceInfo.toString());
            nsdManager.resolveService(serviceInfo, new ServiceResolveListener());
        }
    }

    /**
     * One instance per service type; only onServiceFound acts, the others log. onServiceLost does
     * not clear seenServices, so a service that vanishes and returns with the same toString is not
     * resolved again.
     */
    private class ServiceDiscoveryListener implements NsdManager.DiscoveryListener {
        @Override
        public void onStartDiscoveryFailed(String serviceType, int errorCode) {
            log.warning("Service discovery failed to start for serviceType: " + serviceType +
                ",\n errorCode: " + errorCodeToString(errorCode));
        }

        @Override
        public void onStopDiscoveryFailed(String serviceType, int errorCode) {
            log.error("Service discovery failed to stop for serviceType: " + serviceType +
                ",\n errorCode: " + errorCodeToString(errorCode));
        }

        @Override
        public void onDiscoveryStarted(String serviceType) {
            log.debug("Service discovery started for: " + serviceType);
        }

        @Override
        public void onDiscoveryStopped(String serviceType) {
            log.debug("Service discovery stopped for: " + serviceType);
        }

        @Override
        public void onServiceFound(NsdServiceInfo serviceInfo) {
            log.verbose("discovered service: " + serviceInfo.toString());
            resolveService(serviceInfo);
        }

        @Override
        public void onServiceLost(NsdServiceInfo serviceInfo) {
            log.verbose("lost discovered service: " + serviceInfo.toString());
        }
    }

    /**
     * A new instance is created for each resolveService call; failures feed the retry bookkeeping
     * and successes go to the listener after the range check.
     */
    private class ServiceResolveListener implements NsdManager.ResolveListener {

        /**
         * With an initial count of 0 and the greater-than check, a service is re-enabled for
         * resolution after each of its first four failures and given up on at the fifth.
         */
        private static final int MAX_FAILED_ATTEMPTS = 3;
        private static final int ATTEMPT_INITIAL_COUNT = 0;

        @Override
        public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
            if (!stopped && serviceInfo != null) {
                String serviceInfoStr = serviceInfo.toString();
                // Called when the resolve fails.  Use the error code to debug.
                log.debug("Service resolution failed for service: " + serviceInfoStr +
                    ",\nerrorCode: " + errorCodeToString(errorCode));

                // Trace for one key: failures one to four store counts 1, 2, 3 and 4 and clear the
                // seen entry; the fifth reads 4, which exceeds 3, and returns, leaving the key in
                // seenServices so it is never resolved again.
                Integer attempts = null;
                if(!resolveAttempts.isEmpty()) {
                    attempts = resolveAttempts.get(serviceInfo.toString());
                }

                if (attempts == null) {
                    attempts = ATTEMPT_INITIAL_COUNT;
                } else if (attempts > MAX_FAILED_ATTEMPTS) {
                    log.debug("Max resolution attempts reached for: " + serviceInfoStr);
                    return;
                }

                // No retry starts here; a new resolve happens only when a discovery listener
                // reports the service again.
                resolveAttempts.put(serviceInfoStr, attempts + 1);
                // removing it again from seen services to try and re-resolve it
                seenServices.remove(serviceInfoStr);
            }
        }

        @Override
        public void onServiceResolved(NsdServiceInfo serviceInfo) {
            // stopped is not checked here, so a resolve that completes after stop still reaches
            // the listener.
            if (listener != null && serviceInfo != null) {
                log.debug("Resolved service: " + serviceInfo);
                // Hosts that are not IPv4, such as IPv6 ones, are dropped without a log entry.
                if (serviceInfo.getHost() instanceof Inet4Address) {
                    // filtering out service on devices outside this Wi-Fi network
                    int resolvedHost = Integer.reverseBytes(IpUtils.convertByteArrayToLittleEndianInt(serviceInfo.getHost().getAddress()));
                    // The address bytes are read as a little-endian int and byte-reversed so the
                    // value lines up with the reversed bounds computed in the constructor.
                    if (resolvedHost >= firstAddress && resolvedHost <= lastAddress) {
                        String txtRecord = null;
                        // getAttributes exists only from Android 5.0, so older versions report a
                        // null txtRecord.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP /*Android 5.0 or above*/) {
                            txtRecord = encodeAttributes(serviceInfo);
                        }
                        // creating proper service description
                        ServiceDescription description = new ServiceDescription(serviceInfo.getServiceName(),
                            serviceInfo.getServiceType(), serviceInfo.getPort(), txtRecord);
                        // The result carries the resolved host address and this one service; its
                        // builder argument differs from the one HostProbe uses.
                        DiscoveryResult dr = DiscoveryResult
                            .getBuilderInstance(3)
                            .setDeviceIp(serviceInfo.getHost())
                            .addServiceDescription(description)
                            .build();
                        listener.onUpdate(dr);
                    } else {
                        // The host is reversed back before printing so it reads in the same order
                        // as startIp and endIp.
                        log.verbose("IP (" +IpUtils.getIpv4AddressString(Integer.reverseBytes(resolvedHost)) +
                            ") of resolved service is out of scanned range (" +
                            IpUtils.getIpv4AddressString(startIp) + " - " + IpUtils.getIpv4AddressString(endIp) + ")");
                    }
                }
            }
        }

        /**
         * Encodes txtRecord attributes into proper format used by ServiceDescription. Only usable for Android 5.0 or above.
         *
         * @param resolvedServiceInfo resolved service whose attributes are encoded
         * @return encoded service attributes
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        private String encodeAttributes(NsdServiceInfo resolvedServiceInfo) {
            // Produces length-prefixed entries in the form of DNS TXT records: one length byte,
            // the ASCII name, '=', then the raw value. Example: name path with two-byte value /a
            // gives length byte 7 followed by path=/a, eight bytes, matching the sizing loop's 1 +
            // 4 + 1 + 2.
            Map<String, byte[]> attributes = resolvedServiceInfo.getAttributes();
            String txtRecord = null;
            if (attributes != null && attributes.size() != 0) {
                Set<Map.Entry<String, byte[]>> entries = attributes.entrySet();
                int byteArraySize = 0;
                for (Map.Entry<String, byte[]> entry : entries) {
                    // The size sum must equal the bytes written below; a null value contributes
                    // only the length byte, the name and '='.
                    byteArraySize += 1 + entry.getKey().length() + 1 + (entry.getValue() == null ? 0 : entry.getValue().length);
                }

                byte[] arr = new byte[byteArraySize];
                int insertPos = 0;
                for (Map.Entry<String, byte[]> entry : entries) {
                    String attributeName = entry.getKey();
                    byte[] attributeValue = entry.getValue();
                    // The length byte counts name, '=' and value but not itself; the cast keeps
                    // only the low eight bits.
                    arr[insertPos++] = (byte) (1 + attributeName.length() + (attributeValue == null ? 0 : attributeValue.length));
                    // The copy length is the String length; US-ASCII encoding yields one byte per
                    // character, replacing unmappable ones, so the counts agree.
                    System.arraycopy(attributeName.getBytes(Charset.forName("US-ASCII")), 0, arr, insertPos, attributeName.length());
                    insertPos += attributeName.length();
                    arr[insertPos++] = '=';
                    if (attributeValue != null) {
                        System.arraycopy(attributeValue, 0, arr, insertPos, attributeValue.length);
                        insertPos += attributeValue.length;
                    }
                }
                // The whole buffer, length bytes included, is decoded as UTF-8, so each length
                // byte appears as a character in the returned string.
                txtRecord = new String(arr, Charset.forName("UTF-8"));
            }
            return txtRecord;
        }
    }
}
