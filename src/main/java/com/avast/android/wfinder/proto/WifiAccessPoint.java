/*
 * Models one wifi network as the app sees it, built from a live scan result, a database row, a
 * protocol message or the Builder. Its identity is getKey: the custom name when present, otherwise
 * an id made of a fixed prefix plus the SSID and either the BSSID or coordinates. equals compares
 * custom names when both points have one and SSIDs otherwise. Coordinates use -1 for unknown, and
 * the distance, range, connection and signal queries combine them with the last location, current
 * scan results and saved configurations fetched through ServiceLocator2 and WifiUtils. Speed
 * ratings compare against two thresholds read from resources when the class loads.
 */
package com.avast.android.wfinder.proto;

import android.content.res.Resources;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.os.Build;
import android.text.TextUtils;

import com.avast.android.feed.internal.ReflectionUtils;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.core.SecurityResultsMapper;
import com.avast.android.wfinder.db.model.EditLocationTable;
import com.avast.android.wfinder.db.model.HotspotsTable;
import com.avast.android.wfinder.db.model.SharedWifiTable;
import com.avast.android.wfinder.proto.SpeedRating.Level;
import com.avast.android.wfinder.proto.WfinderProto.AccessPoint;
import com.avast.android.wfinder.proto.WfinderProto.Observation;
import com.avast.android.wfinder.service.CompassService;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;
import com.avast.android.wfinder.view.hotspotEntity.HotspotSignalIcon;
import com.avast.android.wfinder.view.hotspotEntity.HotspotSignalIcon.SignalState;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Holds all information about a single wifi access point.
 */
public class WifiAccessPoint implements Serializable {

    /**
     * Read from resources during class initialisation, so AppContext must already hold a context
     * the first time this class is used. The rating methods treat speeds above this as high.
     */
    public static int averageSpeedKbs = AppContext.getContext().getResources().getInteger(R.integer.config_speedMeterAveragekBs);

    /**
     * Lower rating threshold: positive speeds below it rate low, and speeds from it up to
     * averageSpeedKbs inclusive rate average.
     */
    public static int lowSpeedKbs = AppContext.getContext().getResources().getInteger(R.integer.config_speedMeterLowkBs);

    private String ssid;

    private String bssid;

    private SecurityType securityType;

    private String passphrase;

    private String unknownHotspotId; // UNKNOWN_HOTSPOT_ID_ + ssid + bssid, or UNKNOWN_HOTSPOT_ID_ + ssid + str(latitude) + str(longitude)

    private String customName;

    private int rssi;

    private String hotspotKey;

    /**
     * -1 marks an unknown value; distanceTo and hasLocation treat a point as unlocated when either
     * coordinate equals it.
     */
    private double latitude = -1;

    private double longitude = -1;

    /**
     * -1 until a factory or the Builder supplies a score.
     */
    private float signalScore = -1;

    private int downloadSpeed;

    private int uploadSpeed;

    private int speedClass;

    private SecurityResults securityResults = new SecurityResults();

    private boolean sharedLink;

    private boolean sharedByMe;

    private boolean sharedWithMe;

    private long lastSeenMillis;

    private boolean connectedNow;

    private String displayName;

    private long lastUpdate = -1;

    private long lastVerified = -1;

    private String scanSummary;

    private boolean hiddenFromUser;

    private boolean manuallyAdded;

    private boolean forgettable;

    private boolean cloudShared;

    private boolean ignored;

    private boolean autoJoinDisabled;

    private boolean connectedFlag;

    private String sharedKey;

    private boolean dirty;

    /**
     * Filled by applyMapData with the marker's latitude and returned by getEstimatedLatitude;
     * stays -999.0 until a marker's bounds contain this point.
     */
    private double distanceMeters = -999.0;

    /**
     * Counterpart filled with the marker's longitude and returned by getEstimatedLongitude.
     */
    private double distanceMetersAlt = -999.0;

    /**
     * A non-null custom name switches getKey, equals and the range and reachability checks to the
     * named-hotspot path.
     */
    public boolean hasCustomName() {
        return customName != null;
    }

    public String getCustomName() {
        return customName;
    }

    public String getSsid() {
        return ssid;
    }

    public SecurityType getSecurityType() {
        return securityType;
    }

    /**
     * Also false while securityType is still null.
     */
    public boolean isOpen() {
        return securityType == SecurityType.OPEN;
    }

    /**
     * @return latitude of item. If value is <code>-1</code>, latitude is not known.
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * @return the longitude
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * Create WifiAccessPoint from ScanResult.
     */
    public WifiAccessPoint(ScanResult scanResult) {
        super();

        // Stored through WifiUtils.unquoteSsid, the same normalisation matchesScanResult applies,
        // so the two compare alike.
        ssid = WifiUtils.unquoteSsid(scanResult.SSID);
        bssid = scanResult.BSSID;

        securityType = SecurityType.fromScanResultCapabilities(scanResult.capabilities);

        customName = null;
        // With no custom name, getKey returns this id; for a network named Cafe that is
        // UNKNOWN_HOTSPOT_ID_Cafe followed by the BSSID text.
        unknownHotspotId = UNKNOWN_HOTSPOT_ID_PREFIX + ssid + bssid;
    }

    /**
     * Used only by the static factories, which fill fields through setters. Anything they skip
     * keeps its default, such as -1 coordinates or a null security type.
     */
    private WifiAccessPoint() {
    }

    public WifiAccessPoint(Builder builder) {
        this.customName = builder.customName;
        this.ssid = builder.ssid;
        // Only 1 means open; the Builder default 0 and every other value become PASSWORD.
        if (builder.securityType == 1) {
            this.securityType = SecurityType.OPEN;
        }
        else {
            this.securityType = SecurityType.PASSWORD;
        }
        // Builder coordinates default to 0.0, not -1, so a point built without them reports a
        // known location. No unknownHotspotId is set here, so getKey is null unless a custom name
        // was given.
        this.longitude = builder.longitude;
        this.latitude = builder.latitude;
        this.hotspotKey = builder.hotspotKey;
        this.signalScore = builder.signalScore;
        this.passphrase = builder.passphrase;
        this.sharedKey = builder.sharedKey;
        this.downloadSpeed = builder.downloadSpeed;
        this.uploadSpeed = builder.uploadSpeed;
        this.speedClass = builder.speedClass;
    }

    /**
     * Copies one hotspot row into the fields through setters, so setPassphrase turns an empty
     * password into null. setSecurityResultsFromJson keeps the default results when the JSON is
     * null or cannot be parsed. The row's hotspot id becomes the custom name and therefore the
     * key.
     */
    public static WifiAccessPoint fromHotspotsTable(HotspotsTable item) {
        WifiAccessPoint accessPoint = new WifiAccessPoint();
        accessPoint.setCustomName(item.getHotspotId());
        accessPoint.setSsid(item.getSsid());
        accessPoint.setSecurityType(SecurityType.fromHotspotModel(item.getType()));
        accessPoint.setLatitude(item.getLatitude());
        accessPoint.setLongitude(item.getLongitude());
        accessPoint.setHotspotKey(item.getTitle());
        accessPoint.setSignalScore(item.getRating());
        accessPoint.setPassphrase(item.getPassword());
        accessPoint.setSharedKey(item.getFsqreCategoryId());
        accessPoint.setDisplayName(item.getFsqreCategory());
        accessPoint.setDownloadSpeed(item.getSpeedDownload());
        accessPoint.setUploadSpeed(item.getSpeedUpload());
        accessPoint.setRssi(item.getLoginType());
        accessPoint.setSpeedClass(item.getConnectedCount());
        accessPoint.setDirty(item.isSpeedMeasurementRequired());
        accessPoint.setSecurityResultsFromJson(item.getSecurityCheckResult());
        accessPoint.setScanSummary(item.getGateway());
        accessPoint.setSharedLink(item.isLocatedPoi());
        accessPoint.setConnectedNow(item.isHasDetail());
        accessPoint.setLastSeenMillis(item.getDetailUpdateTime());
        return accessPoint;
    }

    /**
     * Shared-wifi rows carry no hotspot id, so the point is keyed by SSID and coordinates and is
     * always treated as password protected.
     */
    public static WifiAccessPoint fromSharedWifiTable(SharedWifiTable item) {
        WifiAccessPoint accessPoint = new WifiAccessPoint();
        accessPoint.setSsid(item.getSsid());
        accessPoint.setSecurityType(SecurityType.PASSWORD);
        accessPoint.setLatitude(item.getLatitude());
        accessPoint.setLongitude(item.getLongitude());
        accessPoint.setUnknownHotspotIdFromCoords(item.getSsid(), item.getLatitude(), item.getLongitude());
        return accessPoint;
    }

    public static WifiAccessPoint fromEditLocationTable(EditLocationTable item) {
        WifiAccessPoint accessPoint = new WifiAccessPoint();
        accessPoint.setSsid(item.getSsid());
        accessPoint.setSecurityType(SecurityType.PASSWORD);
        accessPoint.setLatitude(item.getLatitudeNew());
        accessPoint.setLongitude(item.getLongitudeNew());
        // Without a hotspot id, the key is built from the old coordinates. It therefore matches
        // the id the point had before the move, while its position shows the new coordinates.
        if (item.getHotspotId() == null)
            accessPoint.setUnknownHotspotIdFromCoords(item.getSsid(), item.getLatitudeOld(), item.getLongitudeOld());
        else
            accessPoint.setCustomName(item.getHotspotId());
        return accessPoint;
    }

    /**
     * Maps the protocol message field by field; the security type goes through the overload that
     * treats anything but OPEN as PASSWORD.
     */
    public static WifiAccessPoint fromProtoAccessPoint(AccessPoint item) {
        WifiAccessPoint accessPoint = new WifiAccessPoint();
        accessPoint.setCustomName(item.getHotspotId());
        accessPoint.setSsid(item.getSsid());
        accessPoint.setSecurityType(SecurityType.fromHotspotModel(item.getSecurityType()));
        accessPoint.setLatitude(item.getLatitude());
        accessPoint.setLongitude(item.getLongitude());
        accessPoint.setHotspotKey(item.getVendor());
        accessPoint.setSignalScore(item.getRating());
        accessPoint.setPassphrase(item.getModel());
        accessPoint.setSharedKey(item.getLabel());
        accessPoint.setDownloadSpeed(item.getSignal());
        accessPoint.setUploadSpeed(item.getChannel());
        accessPoint.setRssi(item.getFrequency());
        accessPoint.setSpeedClass(item.getCount());
        return accessPoint;
    }

    public static WifiAccessPoint fromObservation(Observation item) {
        // Starts from the embedded access point, then overlays observation data. A null parse
        // result leaves the default security results, because setSecurityResults ignores null.
        WifiAccessPoint accessPoint = fromProtoAccessPoint(item.getAccessPoint());
        if (item.getSsid() != null) {
            accessPoint.setSecurityResults(SecurityResultsMapper.parseSecurityResults(item.getSsid()));
        }
        accessPoint.setSharedLink(item.getHidden());
        // The BSSID bytes are formatted as a MAC string by DeviceUtils; without a BSSID the
        // summary is null.
        accessPoint.setScanSummary(item.getBssid() != null ? DeviceUtils.macToString(item.getBssidBytes().toByteArray()) : null);
        // An observation counts as connected now and as seen at the current time.
        accessPoint.setConnectedNow(true);
        accessPoint.setLastSeenMillis(System.currentTimeMillis());
        return accessPoint;
    }

    /**
     * Distance to access point from given location or -1 if coordinates is not known. See also: {@link #getDistance()}.
     *
     * @param location Location where to calculate distance from.
     */
    public double distanceTo(Location location) {
        boolean isWithinMap = longitude != -1.0 && latitude != -1.0;
        // A null location also yields -1.
        return location != null && isWithinMap
                ? GeoUtils.distanceMeters(latitude, longitude, location.getLatitude(), location.getLongitude())
                : -1.0;
    }

    /**
     * Distance to access point from current location or -1 if distance is not known or not set. See also: {@link #distanceTo(Location)}.
     */
    public double getDistance() {
        // Null when CompassService has no fix, giving -1 as well.
        Location location = ServiceLocator2.getService(CompassService.class).getLastLocation();
        return location != null ? distanceTo(location) : -1.0;
    }

    /**
     * Distance to access point from current location in localized format. Returns text in kilometers from 1000 meters up, else returns text in
     * meters.
     */
    public String getDistanceText() {
        double distance = getDistance();
        Resources res = AppContext.getContext().getResources();
        // Values below 1000 are truncated to whole meters, so 850.7 shows as 850; the unknown
        // value -1 also lands here and shows as -1.
        if (distance < 1000) {
            return res.getString(R.string.distance_m, (int) distance);
        }
        else {

            // Kilometers are rounded up to one decimal and trailing zeros are dropped: 1234 m
            // gives 1.234, then 1.3; 2000 m gives 2.0, then 2.
            return res.getString(R.string.distance_km, new BigDecimal(distance / 1000).setScale(1, RoundingMode.CEILING).stripTrailingZeros()
                    .toPlainString());
        }
    }

    /**
     * @param signalScore the signalScore to set
     */
    public void setSignalScore(float signalScore) {
        this.signalScore = signalScore;
    }

    public int getDownloadSpeed() {
        return downloadSpeed;
    }

    public void setDownloadSpeed(int downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public int getUploadSpeed() {
        return uploadSpeed;
    }

    public void setUploadSpeed(int uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    public boolean hasSpeed() {
        // Both directions must be positive; a point with only a download speed counts as
        // unmeasured.
        return uploadSpeed > 0 && downloadSpeed > 0;
    }

    /**
     * Four bands, tested in order: above averageSpeedKbs is high, lowSpeedKbs to averageSpeedKbs
     * inclusive is average, positive but below lowSpeedKbs is low, and zero or negative is not
     * measured. Were the thresholds 100 and 500, 501 would rate high, 500 and 100 average, 99 low
     * and 0 not measured.
     */
    public Level getUploadRating() {
        if (uploadSpeed > averageSpeedKbs)
            return Level.MeasuredHigh;
        if (uploadSpeed >= lowSpeedKbs && uploadSpeed <= averageSpeedKbs)
            return Level.MeasuredAverage;
        if (uploadSpeed > 0 && uploadSpeed < lowSpeedKbs)
            return Level.MeasuredLow;
        return Level.NotMeasured;
    }

    /**
     * Same bands as getUploadRating, applied to downloadSpeed.
     */
    public Level getDownloadRating() {
        if (downloadSpeed > averageSpeedKbs)
            return Level.MeasuredHigh;
        if (downloadSpeed >= lowSpeedKbs && downloadSpeed <= averageSpeedKbs)
            return Level.MeasuredAverage;
        if (downloadSpeed > 0 && downloadSpeed < lowSpeedKbs)
            return Level.MeasuredLow;
        return Level.NotMeasured;
    }

    /**
     * Same bands for an arbitrary speed; as a float, a fraction such as 0.5 still rates low when
     * lowSpeedKbs is positive.
     */
    public Level getRating(float speed) {
        if (speed > averageSpeedKbs)
            return Level.MeasuredHigh;
        if (speed >= lowSpeedKbs && speed <= averageSpeedKbs)
            return Level.MeasuredAverage;
        if (speed > 0 && speed < lowSpeedKbs)
            return Level.MeasuredLow;
        return Level.NotMeasured;
    }

    public String getPassphrase() {
        return passphrase;
    }

    public void setPassphrase(String passphrase) {
        // Empty and null both store null, so hasPassphrase means a non-empty passphrase.
        if (passphrase == null || passphrase.length() == 0) {
            this.passphrase = null;
        }
        else {
            this.passphrase = passphrase;
        }
    }

    /**
     * Indicates if access point has a password.
     */
    public boolean hasPassphrase() {
        return this.passphrase != null;
    }

    public void setSecurityResults(SecurityResults value) {
        // Null is ignored and the current results are kept, so this setter never makes
        // securityResults null.
        if (value != null)
            securityResults = value;
    }

    public void setSecurityResultsFromJson(String json) {
        if (json != null) {
            // An unparsable value, signalled by a null result, leaves the existing results in
            // place.
            SecurityResults result = SecurityResultsMapper.parseSecurityResults(json);
            if (result != null)
                securityResults = result;
        }
    }

    public boolean isSecured() {
        // True with a non-empty passphrase or with the connected flag set by markFlagged or
        // updateConnectedFlag.
        return hasPassphrase() || isFlagged();
    }

    public void overrideSecurityResults(SecurityResults value) {
        // Stores the value as given, null included; getSecurityState reads through this field
        // without a check.
        securityResults = value;
    }

    public SecurityResults getSecurityResults() {
        return securityResults;
    }

    public SecurityResults.SecurityState getSecurityState() {
        return securityResults.getSecurityState();
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setSharedLink(boolean sharedLink) {
        this.sharedLink = sharedLink;
    }

    public void setScanSummary(String scanSummary) {
        this.scanSummary = scanSummary;
    }

    public boolean hasRssi() {
        // Only positive values count; zero, the default, means no value.
        return rssi > 0;
    }

    public int getSpeedClass() {
        return speedClass;
    }

    public void setSpeedClass(int speedClass) {
        this.speedClass = speedClass;
    }

    /**
     * @param hotspotKey the hotspotKey to set
     */
    public void setHotspotKey(String hotspotKey) {
        this.hotspotKey = hotspotKey;
    }

    public String getUnknownHotspotId() {
        return unknownHotspotId;
    }

    public String getKey() {
        // Named points use the custom name; others fall back to the prefix id, which is null for a
        // point made by the Builder or by a factory that sets neither. isSameAsTrusted and
        // isCurrentScanHotspot call equals on this result, so it must not be null there.
        return hasCustomName() ? customName : unknownHotspotId;
    }

    public boolean isHiddenFromUser() {
        return hiddenFromUser;
    }

    public void setHiddenFromUser(boolean hiddenFromUser) {
        this.hiddenFromUser = hiddenFromUser;
    }

    public boolean isManuallyAdded() {
        return manuallyAdded;
    }

    public void setManuallyAdded(boolean manuallyAdded) {
        this.manuallyAdded = manuallyAdded;
    }

    public boolean isIgnored() {
        return ignored;
    }

    public void setIgnored(boolean ignored) {
        this.ignored = ignored;
    }

    public void setAutoJoinDisabled(boolean autoJoinDisabled) {
        this.autoJoinDisabled = autoJoinDisabled;
    }

    public void setCloudShared(boolean cloudShared) {
        this.cloudShared = cloudShared;
    }

    public void setConnectedNow(boolean connectedNow) {
        this.connectedNow = connectedNow;
    }

    /**
     * Local state merged in from the database: rating, security check time, sharing and the
     * notifications already shown for this hotspot.
     */
    private boolean openFlag;
    private boolean hasRating;
    private long securityCheckTime;
    private boolean hasSharedWifi;
    private boolean sharedWifiPresent;
    private boolean notifiedOne;
    private boolean notifiedThreeOrFive;
    private boolean notifiedFive;
    private boolean detailLoaded;
    private String encryption;

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public void setHasRating(boolean hasRating) {
        this.hasRating = hasRating;
    }

    public void setSecurityCheckTime(long securityCheckTime) {
        this.securityCheckTime = securityCheckTime;
    }

    public void setHasSharedWifi(boolean hasSharedWifi) {
        this.hasSharedWifi = hasSharedWifi;
    }

    public void setSharedWifiPresent(boolean sharedWifiPresent) {
        this.sharedWifiPresent = sharedWifiPresent;
    }

    public void setNotifiedOne(boolean notifiedOne) {
        this.notifiedOne = notifiedOne;
    }

    public void setNotifiedThreeOrFive(boolean notifiedThreeOrFive) {
        this.notifiedThreeOrFive = notifiedThreeOrFive;
    }

    public void setNotifiedFive(boolean notifiedFive) {
        this.notifiedFive = notifiedFive;
    }

    public boolean isDetailLoaded() {
        return detailLoaded;
    }

    /**
     * Both coordinates are known (-1 marks an unknown one).
     */
    public boolean hasLocation() {
        return latitude != -1 && longitude != -1;
    }

    public void setDetailLoaded(boolean detailLoaded) {
        this.detailLoaded = detailLoaded;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void setSharedWithMe(boolean sharedWithMe) {
        this.sharedWithMe = sharedWithMe;
    }

    public void setSharedByMe(boolean sharedByMe) {
        this.sharedByMe = sharedByMe;
    }

    /**
     * @param ssid the ssid to set
     */
    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /**
     * @param customName the customName to set
     */
    public void setCustomName(String customName) {
        this.customName = customName;
    }

    /**
     * Builds the unknown hotspot id from ssid and coordinates.
     */
    public void setUnknownHotspotIdFromCoords(String ssid, double lat, double lon) {
        // Values are appended with String.valueOf and no separator, so ssid Home at 50.1, 14.4
        // gives UNKNOWN_HOTSPOT_ID_Home50.114.4.
        this.unknownHotspotId = WifiAccessPoint.UNKNOWN_HOTSPOT_ID_PREFIX + ssid + String.valueOf(lat) + String.valueOf(lon);
    }

    /**
     * @param longitude the longitude to set
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * @param latitude the latitude to set
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * @param securityType the securityType to set
     */
    public void setSecurityType(SecurityType securityType) {
        this.securityType = securityType;
    }

    public boolean isConnectedNow() {
        return connectedNow;
    }

    public long getLastSeenMillis() {
        return lastSeenMillis;
    }

    public void setLastSeenMillis(long lastSeenMillis) {
        this.lastSeenMillis = lastSeenMillis;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setSharedKey(String sharedKey) {
        this.sharedKey = sharedKey;
    }

    public boolean isFlagged() {
        return this.connectedFlag;
    }

    public boolean markFlagged() {
        // Returns the flag's new value: true here, and false in clearFlagged.
        this.connectedFlag = true;
        return true;
    }

    public boolean clearFlagged() {
        this.connectedFlag = false;
        return false;
    }

    public void updateConnectedFlag(List<WifiConfiguration> configurations) {
        // Overwrites any manual mark: the flag ends up true exactly when a saved configuration
        // with this SSID is found.
        WifiConfiguration config = WifiUtils.findConfigurationInList(ssid, configurations);
        this.connectedFlag = config != null;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public long getLastVerified() {
        return lastVerified;
    }

    public void setLastVerified(long lastVerified) {
        this.lastVerified = lastVerified;
    }

    @Override
    public String toString() {
        return ssid;
    }

    @Override
    public boolean equals(Object o) {
        if ((o == null) || !(o instanceof WifiAccessPoint))
            return false;

        if (o == this)
            return true;

        WifiAccessPoint compared = (WifiAccessPoint) o;

        // Two named points compare by name. If either lacks a name, SSID decides, so a named point
        // equals an unnamed one with the same SSID. ssid must be non-null on this object for that
        // branch.
        if ((customName != null) && (compared.getCustomName() != null))
            return compared.getCustomName().equals(customName);
        else
            return ssid.equals(compared.getSsid());
    }

    @Override
    public int hashCode() {
        // Based on the SSID only, so a named and an unnamed point that are equal share a hash.
        return ssid != null ? ssid.hashCode() : 0;
    }

    public boolean isConnectedToCurrent() {
        // Range is judged from the distance to the current location.
        return isWithinRange(getDistance());
    }

    public boolean isWithinRange(double distance) {
        boolean isScannedNow = getConnectedScanResult() != null;
        // The point must appear in the current scan with the same SSID and security type. A named
        // point with a known distance must also be forgettable or closer than 750 m: named at 800
        // m and not forgettable gives false. At an unknown distance, only the scan matters.
        return hasCustomName() && distance != -1.0 ? isScannedNow && (forgettable || distance < 750.0) : isScannedNow;
    }

    public boolean isVerifiedInternet() {
        // Open points never qualify, so for the rest checkInternetVerified means having a
        // passphrase; a null security type makes it throw.
        return !isOpen() && hasCustomName() && checkInternetVerified();
    }

    public boolean isShared() {
        // Combines both sharing directions from their own fields.
        return sharedWithMe || sharedByMe;
    }

    public boolean isSharedByMe() {
        return sharedByMe;
    }

    public boolean isSharedWithMe() {
        return sharedByMe && !hasCustomName();
    }

    public boolean checkInternetVerified() {
        // Open points need measured speeds in both directions, and password points need a stored
        // passphrase. A null securityType matches neither branch and throws.
        if (securityType == SecurityType.OPEN) {
            return hasSpeed();
        }

        if (securityType == SecurityType.PASSWORD) {
            return hasPassphrase();
        }
        throw new IllegalArgumentException("isVerifiedInternet.WifiSecurityType");
    }

    public boolean isReachable() {
        double distance = getDistance();
        // The explicit -1 check is needed because the unknown marker would otherwise pass distance
        // <= 750; exactly 750 m still counts.
        return (hasCustomName() || isSharedWithMe()) && distance <= 750.0 && distance != -1.0;
    }

    public boolean matchesScanResult(ScanResult scanResult) {
        // Null gives false; otherwise the scan's SSID is normalised as in the scan-result
        // constructor before comparing.
        return (scanResult == null) ? false : ssid.equals(WifiUtils.unquoteSsid(scanResult.SSID));
    }

    public ScanResult getScanResult() {
        // Looks up by SSID alone, unlike getConnectedScanResult, which also matches the security
        // type.
        return ServiceLocator2.getService(WifiScanHelper.class).findBySsid(ssid);
    }

    /**
     * Scan result matching both the ssid and the security type of this access point.
     */
    public ScanResult getConnectedScanResult() {
        return ServiceLocator2.getService(WifiScanHelper.class)
                .findBySsidAndType(ssid, securityType);
    }

    public boolean isSameAsTrusted() {
        // True only while a security scan runs and its hotspot id equals this point's key.
        return ServiceLocator2.getService(SecurityScanController.class).isScanning()
                && getKey().equals(ServiceLocator2.getService(SecurityScanController.class).getHotspotId());
    }

    public boolean isCurrentScanHotspot() {
        return getKey().equals(ServiceLocator2.getService(SecurityScanController.class).getHotspotId());
    }

    /**
     * Whether a finished security scan's results are this hotspot's: it is the one the scan ran for.
     */
    public boolean isVulnerable() {
        return isCurrentScanHotspot();
    }

    public boolean isConnected() {
        // Requires a current SSID that equals this one, plus isConnectedToCurrent. A same-named
        // network that is missing from the scan or beyond range does not count.
        String ssid = WifiUtils.getCurrentSsid();
        return !TextUtils.isEmpty(ssid) && ssid.equals(this.getSsid()) && isConnectedToCurrent();
    }

    public static boolean isUnknownHotspotId(String item) {
        // Recognises ids built with the prefix; a null argument throws.
        return item.startsWith(WifiAccessPoint.UNKNOWN_HOTSPOT_ID_PREFIX);
    }

    public boolean applyMapData(MapMarkerData markerData) {
        LatLngBounds bounds = markerData.getBounds();
        // Inclusive box test on raw coordinates: bounds from 50,14 to 51,15 accept 50.5, 14.5 and
        // also points on their edges.
        boolean insideBounds =
                latitude >= bounds.southwest.latitude && latitude <= bounds.northeast.latitude &&
                        longitude >= bounds.southwest.longitude && longitude <= bounds.northeast.longitude;
        if (insideBounds) {
            // Only a point inside the marker's bounds takes the marker's coordinates; others keep
            // their previous values.
            setDistanceMeters(markerData.getLatitude());
            setDistanceMetersAlt(markerData.getLongitude());
        }
        return insideBounds;
    }

    public double getEstimatedLatitude() {
        return distanceMeters;
    }

    public void setDistanceMeters(double dist) {
        distanceMeters = dist;
    }

    public double getEstimatedLongitude() {
        return distanceMetersAlt;
    }

    public void setDistanceMetersAlt(double dist) {
        distanceMetersAlt = dist;
    }

    /**
     * Begins every id built by the scan-result constructor and setUnknownHotspotIdFromCoords, and
     * is what isUnknownHotspotId tests for.
     */
    private static final String UNKNOWN_HOTSPOT_ID_PREFIX = "UNKNOWN_HOTSPOT_ID_";

    public boolean canBeForgotten(boolean skipCheck) {
        if (MockWifiState.isDebugWifiActive()) {
            // With the debug wifi state active, forgettability is simply whether this network is
            // the current connection.
            return isConnected();
        }
        else {
            WifiConfiguration config = WifiUtils.findConfigurationInList(getSsid(), WifiUtils.getCachedNetworks());
            // A network with no saved configuration among the cached networks cannot be forgotten.
            if (config == null)
                return false;

            // from API 23 on, only a configuration last updated by this app's uid counts as forgettable
            if (!skipCheck && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Field lastUpdateUidField;
                try {
                    // The field is looked up by name at runtime; if it is absent, not an int, or
                    // unreadable, the method returns false.
                    lastUpdateUidField = ReflectionUtils.findField(WifiConfiguration.class, "lastUpdateUid");
                } catch (NoSuchFieldException e) {
                    lastUpdateUidField = null;
                }
                if (lastUpdateUidField != null && lastUpdateUidField.getType() == int.class) {
                    try {
                        // Forgettable only if the app's own process uid last updated the
                        // configuration.
                        return lastUpdateUidField.getInt(config) == android.os.Process.myUid();
                    }
                    catch (IllegalAccessException e) {
                        Logger.error("WifiAccessPointItem.isNetworkForgettable() - could not get value from field with name \"lastUpdateUid\"");
                    }
                }
                return false;
            }
        }

        // Reached below API 23 or when skipCheck is set, once a configuration exists.
        return true;
    }

    public int getSignalIconRes(boolean isConnected) {
        int drawableRes;
        ScanResult connectedScanResult = getConnectedScanResult();
        if (connectedScanResult != null) {
            // The scan level is bucketed into three steps, 0 to 2, matching the three cases; any
            // other level throws.
            int signalLevel = WifiUtils.calculateLevel(connectedScanResult.level, 3);
            // Shared points use the shared icon set; within each set, the isConnected argument
            // chooses between the signal and the header variants.
            if (isShared()) {
                switch (signalLevel) {
                    case 0:
                        drawableRes = isConnected ? R.drawable.signal_sharedme_1 : R.drawable.header_ic_connected_shareme_1;
                        break;
                    case 1:
                        drawableRes = isConnected ? R.drawable.signal_sharedme_2 : R.drawable.header_ic_connected_shareme_2;
                        break;
                    case 2:
                        drawableRes = isConnected ? R.drawable.signal_sharedme_3 : R.drawable.header_ic_connected_shareme_3;
                        break;
                    default:
                        throw new IllegalStateException("signalType must be Low, Medium or High");
                }
            }
            else {
                switch (signalLevel) {
                    case 0:
                        drawableRes = isConnected ? R.drawable.signal_orange_1 : R.drawable.header_ic_connected_1;
                        break;
                    case 1:
                        drawableRes = isConnected ? R.drawable.signal_orange_2 : R.drawable.header_ic_connected_2_copy;
                        break;
                    case 2:
                        drawableRes = isConnected ? R.drawable.signal_orange_3 : R.drawable.header_ic_connected_3;
                        break;
                    default:
                        throw new IllegalStateException("signalType must be Low, Medium or High");
                }
            }
        }
        else {
            // Not in the current scan: a single out-of-range icon regardless of sharing.
            drawableRes = R.drawable.signal_blue_0;
        }
        return drawableRes;
    }

    public void bindSignalIcon(HotspotSignalIcon signalIcon, boolean isConnected) {

        // This tests the live connection, while the isConnected parameter only feeds
        // getSignalState; a connected point always shows level 0.
        if (isConnected()) {
            signalIcon.setSignalState(SignalState.CONNECTED, 0, isVerifiedInternet(), isShared());
        }
        else {

            ScanResult connectedScanResult = getConnectedScanResult();
            if (connectedScanResult != null) {
                // Same three-step bucketing as getSignalIconRes.
                int level = WifiUtils.calculateLevel(connectedScanResult.level, 3);
                signalIcon.setSignalState(getSignalState(isConnected), level, isVerifiedInternet(), isShared());
            }
            else {
                signalIcon.setSignalState(SignalState.OUT_OF_RANGE, 0, isVerifiedInternet(), isShared());
            }
        }
    }

    private SignalState getSignalState(boolean isConnected) {
        if (isShared() || isVerifiedInternet()) {
            return SignalState.IN_RANGE;
        }
        else {
            // Password-protected appears only for a point that is neither shared, verified, open
            // nor secured, and only when isConnected is true.
            return isOpen() || isSecured() || !isConnected ? SignalState.IN_RANGE : SignalState.PASSWORD_PROTECTED;
        }
    }

    public boolean isEligibleForSharing() {
        // Requires a scan result with this SSID; open, enterprise EAP, named, hidden and manually
        // added networks are excluded.
        ScanResult result = getScanResult();
        if (result != null) {
            boolean isEnterprise = WifiUtils.SecurityType.getSecurity(result) == WifiUtils.SecurityType.EAP;
            return !(WifiUtils.isOpenSecurity(result.capabilities) || isEnterprise || hasCustomName() || hiddenFromUser || manuallyAdded);
        }
        return false;
    }

    public static final class Builder {

        private String ssid;

        private String customName;

        /**
         * Left at 0 unless set, which the WifiAccessPoint constructor maps to PASSWORD.
         */
        private int securityType;

        private double longitude;

        private double latitude;

        private String hotspotKey;

        private float signalScore;

        private String passphrase;

        private String sharedKey;

        private int downloadSpeed;

        private int uploadSpeed;

        private int speedClass;

        public Builder() {
        }

        public Builder customName(String val) {
            customName = val;
            return this;
        }

        public Builder ssid(String val) {
            ssid = val;
            return this;
        }

        public Builder securityType(int val) {
            securityType = val;
            return this;
        }

        public Builder longitude(double val) {
            longitude = val;
            return this;
        }

        public Builder latitude(double val) {
            latitude = val;
            return this;
        }

        public Builder hotspotKey(String val) {
            hotspotKey = val;
            return this;
        }

        public Builder signalScore(float val) {
            signalScore = val;
            return this;
        }

        public Builder passphrase(String val) {
            passphrase = val;
            return this;
        }

        public Builder sharedKey(String val) {
            sharedKey = val;
            return this;
        }

        public Builder downloadSpeed(int val) {
            downloadSpeed = val;
            return this;
        }

        public Builder uploadSpeed(int val) {
            uploadSpeed = val;
            return this;
        }

        public Builder speedClass(int val) {
            speedClass = val;
            return this;
        }

        /**
         * Each call builds a new point from the current values, so one builder can produce
         * several.
         */
        public WifiAccessPoint build() {
            return new WifiAccessPoint(this);
        }
    }
}
