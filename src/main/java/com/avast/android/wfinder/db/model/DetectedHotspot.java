/*
 * Stores a scanned network as an ORMLite row and reshapes some fields for upload. Several
 * accessors are aliases over one column: getName returns the ssid, getScanTime the timestamp,
 * setLevel writes rssi, setType and setSecurityType write the same type, and setAccuracy also
 * writes locationPrecision. getType maps the stored security to a two-valued upload form,
 * getChannel derives a channel from the frequency, and getLabel and getOwner fall back to other
 * columns so that they never return null.
 */
package com.avast.android.wfinder.db.model;

import com.avast.android.wfinder.proto.WfinderProto;
import com.j256.ormlite.field.DatabaseField;

/**
 * One network seen by a background scan, kept until it is uploaded. Rows with the same
 * BSSID, SSID, frequency and a similar locationPrecision are merged by the scan.
 */
public class DetectedHotspot {

    /**
     * Generated by the database on insert; it stays null on an object that was never stored.
     */
    @DatabaseField(generatedId = true)
    Long id;
    @DatabaseField
    String ssid;
    @DatabaseField
    String bssid;
    @DatabaseField
    String hotspotId;
    @DatabaseField
    String capabilities;
    @DatabaseField
    int frequency;
    @DatabaseField
    int rssi;
    @DatabaseField
    WfinderProto.SecurityType type;
    @DatabaseField
    double latitude;
    @DatabaseField
    double longitude;
    @DatabaseField
    int accuracy;
    /**
     * No setter in this class writes it except setAccuracy, which keeps it equal to the accuracy.
     */
    @DatabaseField
    int locationPrecision;
    @DatabaseField
    String passphrase;
    @DatabaseField
    String countryCode;
    @DatabaseField
    String countryName;
    @DatabaseField
    String deviceId;
    @DatabaseField
    String model;
    @DatabaseField
    String label;
    @DatabaseField
    String owner;
    @DatabaseField
    String filePath;
    @DatabaseField
    boolean captivePortal;
    @DatabaseField
    boolean verified;
    @DatabaseField
    long timestamp;
    @DatabaseField
    long updateTime;
    @DatabaseField
    String portalPage;

    public Long getId() {
        return id;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /**
     * The network name sent with the detection.
     */
    public String getName() {
        // Reads the same ssid column as getSsid.
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getHotspotId() {
        return hotspotId;
    }

    public void setHotspotId(String hotspotId) {
        this.hotspotId = hotspotId;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    /**
     * The Wi-Fi channel of the frequency (2.4 GHz: 1-14, 5 GHz: 36+).
     */
    public int getChannel() {
        // 2484 MHz is channel 14, which does not follow the 5 MHz step of channels 1 to 13, so it
        // is tested first.
        if (frequency == 2484) {
            return 14;
        }
        if (frequency >= 2412 && frequency < 2484) {
            // For example, 2412 gives (2412 - 2407) / 5 = 1, and 2437 gives 6.
            return (frequency - 2407) / 5;
        }
        if (frequency >= 5000) {
            // For example, 5180 gives 180 / 5 = 36; any frequency of 5000 or more goes through
            // this formula.
            return (frequency - 5000) / 5;
        }
        // Frequencies below 2412 and from 2485 to 4999 have no channel here and yield 0.
        return 0;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setLevel(int level) {
        // Writes the same rssi column as setRssi.
        this.rssi = level;
    }

    /**
     * The security of the row as the upload messages carry it.
     */
    public WfinderProto.HotspotSecurity getType() {
        // A null type stays null, OPEN becomes OPEN, and every other security kind becomes
        // PASSWORD.
        return type == null ? null : (type == WfinderProto.SecurityType.OPEN ? WfinderProto.HotspotSecurity.OPEN : WfinderProto.HotspotSecurity.PASSWORD);
    }

    public void setType(WfinderProto.SecurityType type) {
        this.type = type;
    }

    /**
     * Writes the same column as setType; getSecurityType reads it back unchanged, while getType
     * reduces it.
     */
    public void setSecurityType(WfinderProto.SecurityType type) {
        this.type = type;
    }

    public WfinderProto.SecurityType getSecurityType() {
        return type;
    }

    public boolean isSecured() {
        // A row with no type counts as not secured, the same as an open one.
        return type != null && type != WfinderProto.SecurityType.OPEN;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getAccuracy() {
        return accuracy;
    }

    /**
     * The accuracy in metres; it is also the precision compared when scans are merged.
     */
    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
        this.locationPrecision = accuracy;
    }

    public int getLocationPrecision() {
        return locationPrecision;
    }

    public String getPassphrase() {
        return passphrase;
    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    /**
     * A detection carries no password; a full update (subclass) does.
     */
    public String getPassword() {
        // Always null, whatever passphrase holds; the stored passphrase is read with
        // getPassphrase.
        return null;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * The label sent for the row: its country code, else "".
     */
    public String getLabel() {
        // The stored label wins. Only when it is null does the country code serve, and when both
        // are null the result is the empty string, never null.
        return label != null ? label : (countryCode != null ? countryCode : "");
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The device that saw the network, else "".
     */
    public String getOwner() {
        // Same fallback as getLabel: the owner column first, then deviceId, then "".
        return owner != null ? owner : (deviceId != null ? deviceId : "");
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isCaptivePortal() {
        return captivePortal;
    }

    public void setCaptivePortal(boolean captivePortal) {
        this.captivePortal = captivePortal;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getScanTime() {
        // Another name for getTimestamp; both read the timestamp column.
        return timestamp;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getPortalPage() {
        return portalPage;
    }

    public void setPortalPage(String portalPage) {
        this.portalPage = portalPage;
    }
}
