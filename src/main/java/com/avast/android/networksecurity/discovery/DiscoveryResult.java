/*
 * Record of one device found by a probe, assembled through the Builder from getBuilderInstance.
 * The Builder's setters write straight into a single DiscoveryResult, which build then hands out.
 * Only the type is fixed at construction. Unless a setter changes them, deviceIp stays 0, hardware
 * address and hostname stay null, and reachable stays true. Services accumulate in the order
 * added, duplicates included.
 */
package com.avast.android.networksecurity.discovery;

import com.avast.android.networksecurity.IpUtils;
import com.avast.android.wfinder.proto.ServiceDescription;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * One finding about a device on the local network. The type tells which probe made it
 * (2 = host probe, 3 = service discovery). The IP is kept as an int in network byte order, as
 * {@link IpUtils} uses it.
 */
public final class DiscoveryResult {

    private final int type;
    private int deviceIp;
    private String hardwareAddress;
    private String hostname;
    private boolean reachable = true;
    /**
     * getServices returns this live list, not a copy, so callers can change it.
     */
    private final List<ServiceDescription> services = new ArrayList<ServiceDescription>();

    private DiscoveryResult(int type) {
        this.type = type;
    }

    public static Builder getBuilderInstance(int type) {
        return new Builder(type);
    }

    public int getType() {
        return type;
    }

    public int getDeviceIp() {
        return deviceIp;
    }

    public String getHardwareAddress() {
        return hardwareAddress;
    }

    public String getHostname() {
        return hostname;
    }

    public boolean isReachable() {
        return reachable;
    }

    public List<ServiceDescription> getServices() {
        return services;
    }

    public static final class Builder {
        private final DiscoveryResult result;

        private Builder(int type) {
            result = new DiscoveryResult(type);
        }

        public Builder setDeviceIp(int ip) {
            result.deviceIp = ip;
            return this;
        }

        /**
         * Hands IpUtils the raw bytes of getAddress, highest-order byte first. The int overload
         * stores its value unchanged, so an int passed there must already be in the same order.
         */
        public Builder setDeviceIp(InetAddress address) {
            result.deviceIp = IpUtils.convertByteArrayToLittleEndianInt(address.getAddress());
            return this;
        }

        public Builder setHardwareAddress(String hardwareAddress) {
            result.hardwareAddress = hardwareAddress;
            return this;
        }

        public Builder setHostname(String hostname) {
            result.hostname = hostname;
            return this;
        }

        /**
         * Reachability can be cleared but never set back, since it starts true.
         */
        public Builder setNotReachable() {
            result.reachable = false;
            return this;
        }

        public Builder addServiceDescription(ServiceDescription description) {
            result.services.add(description);
            return this;
        }

        /**
         * Hands out the builder's own instance, so later setter calls still change it.
         */
        public DiscoveryResult build() {
            return result;
        }
    }
}
