/*
 * Serializable record of one device found on the network. It holds its IP, MAC, optional NetBIOS
 * or device name, and vendor, plus flags for whether it is this phone and whether it is the
 * gateway. The three-argument constructor serves devices found by pinging; the four-argument one
 * serves the phone itself, which has a device name instead of a NetBIOS name. Vendor and gateway
 * are left unset by both constructors and are filled in later through their setters.
 */
package com.avast.android.wfinder.service.discovery;

import java.io.Serializable;

public class DiscoveryDevice implements Serializable {

    private String ipAddress;
    private String macAddress;
    private String vendorName;
    private String netBiosName;
    private String deviceName;
    private boolean userDevice;
    private boolean gateway;

    public DiscoveryDevice(String ipAddress, String macAddress, String netBiosName) {
        this.ipAddress = ipAddress;
        this.macAddress = macAddress;
        this.netBiosName = netBiosName;
    }

    public DiscoveryDevice(String ipAddress, String macAddress, String deviceName, boolean userDevice) {
        this.ipAddress = ipAddress;
        this.macAddress = macAddress;
        this.deviceName = deviceName;
        this.userDevice = userDevice;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getVendorName() {
        return vendorName;
    }

    /**
     * Set after construction, once the whole device map is passed through vendor lookup.
     */
    public void setVendorName(String name) {
        vendorName = name;
    }

    public String getNetBiosName() {
        return netBiosName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public boolean isUserDevice() {
        return userDevice;
    }

    public boolean isGateway() {
        return gateway;
    }

    /**
     * Set to true when this device's IP string equals the gateway address string.
     */
    public void setGateway(boolean value) {
        gateway = value;
    }

    @Override
    public String toString() {
        return "DiscoveryDevice{" +
                "IpAddress='" + ipAddress + '\'' +
                ", MacAddress='" + macAddress + '\'' +
                ", VendorName='" + vendorName + '\'' +
                ", NetBiosName='" + netBiosName + '\'' +
                ", DeviceName='" + deviceName + '\'' +
                ", UserDevice=" + userDevice +
                ", GateWay=" + gateway +
                '}';
    }
}
