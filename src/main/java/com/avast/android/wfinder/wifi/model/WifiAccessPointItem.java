/*
 * Mutable, serializable holder of one hotspot, created either from a Wi-Fi scan result or by the
 * static factories from a stored row or a server answer. Whether hotspotId is non-null decides the
 * id it exposes, which distance checks apply and how the subtitle reads. The shared rules run on a
 * WifiAccessPoint built fresh from ssid and coordinates on each call, so a later setLat or setLong
 * is seen by the next check. Live state (current scan, running speed test, running security check)
 * is looked up through ServiceLocator2 on each call and never cached here.
 */
package com.avast.android.wfinder.wifi.model;

import android.location.Location;
import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.api.model.SecurityResults;
import com.avast.android.wfinder.core.SecurityResultsMapper;
import com.avast.android.wfinder.db.model.HotspotsTable;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.SecurityScanController;
import com.avast.android.wfinder.proto.SecurityType;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.proto.WfinderProto;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;
import com.avast.android.wfinder.statistics.speed.SpeedHelper;

import java.io.Serializable;

/**
 * A hotspot as the old screens and services hold it: a known hotspot (server id) or a scanned,
 * unknown network. Its security type is proto/SecurityType (OPEN, PASSWORD), shared with
 * proto/WifiAccessPoint, which also gives the unknown-id rule, the speed bands and the forget rule.
 */
public class WifiAccessPointItem implements Serializable {

    /**
     * Same limit as WifiAccessPoint.isWithinRange(): a known hotspot farther away is another
     * network with the same name.
     */
    private static final double MAX_DISTANCE_IN_RANGE = 750.0;

    /**
     * Only ids built by the scan constructor carry this prefix; the static isUnknownHotspotId
     * delegates to WifiAccessPoint instead of reading this constant.
     */
    private static final String UNKNOWN_HOTSPOT_ID_PREFIX = "UNKNOWN_HOTSPOT_ID_";

    /**
     * Server id; non-null marks a known hotspot, which getId, the distance check and the
     * verification rule depend on.
     */
    private String hotspotId;
    /**
     * Set only by the scan constructor; null for every item made by the factories.
     */
    private String unknownHotspotId;
    private String ssid;
    private String bssid;
    private String title;
    private SecurityType securityType;
    /**
     * Stays -1 until a row, an answer or setLat/setLong gives a value; scan items keep -1.
     */
    private double latitude = -1;
    private double longitude = -1;
    private String password;
    /**
     * Starts as an empty result and the setters refuse null, so getSecurityState never meets a
     * null here.
     */
    private SecurityResults securityCheckResults = new SecurityResults();
    private int downloadSpeed;
    private int uploadSpeed;
    /**
     * Only its sign and whether it is zero are read in this class.
     */
    private float rating;
    private boolean userVoted;
    private boolean userVotedPositive;
    private boolean locatedPoi;
    private boolean detail;
    /**
     * Stays 0 unless a stored row or setDetailUpdateTime gives it; createFromHotspotDetail leaves
     * it at 0.
     */
    private long detailUpdateTime;
    private boolean speedMeasurementRequired;
    private String fsqreCategoryId;
    private String fsqreCategory;
    /**
     * Set only from a stored row; items from server answers keep 0 and so never report a landing
     * page.
     */
    private int loginType;
    private String gatewayMac;
    private boolean isPrivate;

    /**
     * A network from the scan, not known to the server: its id is built from prefix, SSID and BSSID.
     */
    public WifiAccessPointItem(ScanResult scanResult) {
        // The unquoted form is what equalsWithScan compares against.
        ssid = WifiUtils.unquoteSsid(scanResult.SSID);
        bssid = scanResult.BSSID;
        // Derived from the capabilities string by the same rule equalsWithScan applies.
        securityType = SecurityType.fromScanResultCapabilities(scanResult.capabilities);
        // Example: SSID "Cafe" and BSSID "aa:bb:cc:dd:ee:ff" give
        // "UNKNOWN_HOTSPOT_ID_Cafeaa:bb:cc:dd:ee:ff".
        unknownHotspotId = UNKNOWN_HOTSPOT_ID_PREFIX + ssid + bssid;
    }

    /**
     * Used only by the factories; no unknown id is built, so getId of such an item is null
     * whenever hotspotId is null.
     */
    private WifiAccessPointItem() {
    }

    public static WifiAccessPointItem createFromHotspot(HotspotsTable hotspot) {
        WifiAccessPointItem item = new WifiAccessPointItem();
        item.hotspotId = hotspot.getHotspotId();
        item.ssid = hotspot.getSsid();
        item.bssid = hotspot.getBssid();
        item.title = hotspot.getTitle();
        // Rows stored from /hotspot/search carry the type in securityType.
        item.securityType = SecurityType.fromHotspotModel(hotspot.getType() != null ? hotspot.getType() : hotspot.getSecurityType());
        item.latitude = hotspot.getLatitude();
        item.longitude = hotspot.getLongitude();
        // Goes through the null-ignoring setter, so a missing result keeps the empty default
        // instead of null.
        item.setSecurityCheckResult(hotspot.getSecurityCheckResult());
        item.downloadSpeed = hotspot.getSpeedDownload();
        item.uploadSpeed = hotspot.getSpeedUpload();
        item.rating = hotspot.getRating();
        item.speedMeasurementRequired = hotspot.isSpeedMeasurementRequired();
        // An empty stored password becomes null, so hasPassword reads false.
        item.setPassword(hotspot.getPassword());
        item.fsqreCategoryId = hotspot.getFsqreCategoryId();
        item.fsqreCategory = hotspot.getFsqreCategory();
        item.loginType = hotspot.getLoginType();
        item.gatewayMac = hotspot.getGateway();
        item.locatedPoi = hotspot.isLocatedPoi();
        item.detail = hotspot.isHasDetail();
        item.detailUpdateTime = hotspot.getDetailUpdateTime();
        return item;
    }

    /**
     * A hotspot of a /hotspot/search answer, before it is stored.
     */
    public static WifiAccessPointItem createFromBasicInfo(WfinderProto.AccessPoint basicInfo) {
        WifiAccessPointItem item = new WifiAccessPointItem();
        item.hotspotId = basicInfo.getHotspotId();
        item.ssid = basicInfo.getSsid();
        item.bssid = basicInfo.getBssid();
        item.securityType = SecurityType.fromHotspotModel(basicInfo.getSecurityType());
        item.latitude = basicInfo.getLatitude();
        item.longitude = basicInfo.getLongitude();
        item.rating = basicInfo.getRating();
        // The answer's category goes into fsqreCategoryId; fsqreCategory, password, speeds and
        // security results stay at their defaults.
        item.fsqreCategoryId = basicInfo.getCategory();
        return item;
    }

    /**
     * A hotspot of a /hotspot/detail answer.
     */
    public static WifiAccessPointItem createFromHotspotDetail(WfinderProto.Observation hotspotDetail) {
        // Reuses the basic-info factory for the shared fields, then adds both speeds and sets
        // detail; detailUpdateTime stays 0.
        WifiAccessPointItem item = createFromBasicInfo(hotspotDetail.getAccessPoint());
        item.downloadSpeed = hotspotDetail.getDownloadSpeed();
        item.uploadSpeed = hotspotDetail.getUploadSpeed();
        item.detail = true;
        return item;
    }

    public static boolean isUnknownHotspotId(String hotspotId) {
        // Delegates to WifiAccessPoint, so both generations apply one rule.
        return WifiAccessPoint.isUnknownHotspotId(hotspotId);
    }

    /**
     * The server id of a known hotspot, else the unknown-hotspot id.
     */
    public String getId() {
        // A scan item gives its built id; a factory item without hotspotId gives null.
        return isKnownWifi() ? hotspotId : unknownHotspotId;
    }

    public boolean isKnownWifi() {
        return hotspotId != null;
    }

    public String getHotspotId() {
        return hotspotId;
    }

    public String getUnknownHotspotId() {
        return unknownHotspotId;
    }

    public String getSsid() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public SecurityType getSecurityType() {
        return securityType;
    }

    public boolean isOpenWifi() {
        // Any other type, including a null one, counts as protected.
        return securityType == SecurityType.OPEN;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLat(double latitude) {
        this.latitude = latitude;
    }

    public void setLong(double longitude) {
        this.longitude = longitude;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPassword() {
        return password;
    }

    /**
     * An empty password is kept as none.
     */
    public void setPassword(String password) {
        // Example: "" and null both store null; "abc" is kept.
        this.password = TextUtils.isEmpty(password) ? null : password;
    }

    public boolean hasPassword() {
        return password != null;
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

    /**
     * Both directions measured.
     */
    public boolean isMeasuredSpeed() {
        // Example: download 5000 with upload 0 is not yet measured here, while isMeasuredSpeedFast
        // already returns true.
        return downloadSpeed > 0 && uploadSpeed > 0;
    }

    /**
     * The fast measurement gives the download speed first.
     */
    public boolean isMeasuredSpeedFast() {
        return downloadSpeed > 0;
    }

    /**
     * Above the average band of WifiAccessPoint's download rating.
     */
    public boolean isHighSpeed() {
        // Strictly greater, so a speed equal to the band's limit counts as low.
        return downloadSpeed > WifiAccessPoint.averageSpeedKbs;
    }

    public boolean isSpeedMeasurementRequired() {
        return speedMeasurementRequired;
    }

    public void setSpeedMeasurementRequired(boolean speedMeasurementRequired) {
        this.speedMeasurementRequired = speedMeasurementRequired;
    }

    public SecurityResults getSecurityCheckResults() {
        return securityCheckResults;
    }

    public SecurityResults.SecurityState getSecurityState() {
        return securityCheckResults.getSecurityState();
    }

    /**
     * A null result keeps the current one.
     */
    public void setSecurityCheckResults(SecurityResults securityCheckResults) {
        // Null is ignored, which keeps securityCheckResults non-null for getSecurityState.
        if (securityCheckResults != null) {
            this.securityCheckResults = securityCheckResults;
        }
    }

    /**
     * Same as setSecurityCheckResults, as an overload beside the JSON form.
     */
    public void setSecurityCheckResult(SecurityResults securityCheckResults) {
        setSecurityCheckResults(securityCheckResults);
    }

    /**
     * Null or unparseable JSON keeps the current result.
     */
    public void setSecurityCheckResult(String json) {
        if (json != null) {
            // The mapper's result passes the same null check in setSecurityCheckResults.
            setSecurityCheckResults(SecurityResultsMapper.parseSecurityResults(json));
        }
    }

    /**
     * The server's rating is the users' votes (+1 / -1) summed up; 0 means nobody rated it.
     */
    public boolean isRated() {
        // Example: votes +1, +1, -1 sum to 1, rated and good; +1 and -1 sum to 0, which reads as
        // not rated.
        return rating != 0;
    }

    public boolean isGoodRatingUser() {
        // A negative sum is rated but not good; zero is neither.
        return rating > 0;
    }

    public boolean isUserVoted() {
        return userVoted;
    }

    public void setUserVoted(boolean userVoted) {
        this.userVoted = userVoted;
    }

    public boolean isUserVotedPositive() {
        return userVotedPositive;
    }

    public void setUserVotedPositive(boolean userVotedPositive) {
        this.userVotedPositive = userVotedPositive;
    }

    public boolean isLocatedPoi() {
        return locatedPoi;
    }

    public void setLocatedPoi(boolean locatedPoi) {
        this.locatedPoi = locatedPoi;
    }

    public boolean isDetail() {
        return detail;
    }

    public void setDetail(boolean detail) {
        this.detail = detail;
    }

    public long getDetailUpdateTime() {
        return detailUpdateTime;
    }

    public void setDetailUpdateTime(long detailUpdateTime) {
        this.detailUpdateTime = detailUpdateTime;
    }

    public void setFsqreCategoryId(String fsqreCategoryId) {
        this.fsqreCategoryId = fsqreCategoryId;
    }

    public void setFsqreCategory(String fsqreCategory) {
        this.fsqreCategory = fsqreCategory;
    }

    public void setGatewayMac(String gatewayMac) {
        this.gatewayMac = gatewayMac;
    }

    /**
     * A login type other than 0 means the hotspot opens a web login page.
     */
    public boolean hasHotspotLandingPage() {
        // Example: loginType 2 gives true; items from server answers keep 0 and give false.
        return loginType != 0;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    /**
     * Known hotspots with a measured speed (open) or a password (protected) give internet.
     */
    public boolean isVerifiedInternet() {
        // Example: a known open hotspot with download 3000 and upload 0 gives false; a known
        // protected one with a stored password gives true; an unknown one always gives false.
        return isKnownWifi() && (isOpenWifi() ? isMeasuredSpeed() : hasPassword());
    }

    /**
     * The network in the current scan with this SSID and security type, or null when out of range.
     */
    public ScanResult getScanResultData() {
        // Matches by SSID and security type, not BSSID, so any access point with the same name and
        // type counts; the scan helper is fetched anew on each call.
        return ServiceLocator2.getService(WifiScanHelper.class).findBySsidAndType(ssid, securityType);
    }

    public boolean equalsWithScan(ScanResult scanResult) {
        // BSSID is not compared; a null scan result or a null ssid gives false.
        return scanResult != null && ssid != null && ssid.equals(WifiUtils.unquoteSsid(scanResult.SSID))
                && securityType == SecurityType.fromScanResultCapabilities(scanResult.capabilities);
    }

    /**
     * Distance in metres from the given location, or -1 when either position is unknown.
     */
    public double getDistance(Location location) {
        // A new WifiAccessPoint is built per call, so the latest coordinates are used.
        return asAccessPoint().distanceTo(location);
    }

    private double getDistance() {
        return asAccessPoint().getDistance();
    }

    /**
     * An unknown distance (-1) does not rule the hotspot out.
     */
    public boolean isInDistanceRange(double distance) {
        // Example: -1 passes, 749.9 passes, 750 and 800 fail because the limit is strict.
        return distance == -1 || distance < MAX_DISTANCE_IN_RANGE;
    }

    /**
     * In the current scan and, for a known hotspot, near its position.
     */
    public boolean isInDistanceRange() {
        // Unknown networks need only appear in the scan; known ones must also be near their stored
        // position, so a same-named network far away is rejected. The distance is computed only
        // when the scan lookup succeeds and the item is known.
        return getScanResultData() != null && (!isKnownWifi() || isInDistanceRange(getDistance()));
    }

    public boolean isCurrentHotspotConnected() {
        // A null or empty current SSID gives false before any comparison.
        String currentSsid = WifiUtils.getCurrentSsid();
        // The range check also applies here, so a same-named network elsewhere is not taken as
        // this one.
        return !TextUtils.isEmpty(currentSsid) && currentSsid.equals(ssid) && isInDistanceRange();
    }

    /**
     * Distance in metres below 1 km, else in kilometres rounded up to one decimal.
     */
    public String getDistanceFormatted() {
        return asAccessPoint().getDistanceText();
    }

    public String getSubTitle() {
        // Resolved through the application context, so the text follows the device language,
        // unlike getSubTitleForGA.
        return AppContext.getContext().getString(getSubTitleRes());
    }

    /**
     * The kind of hotspot for analytics, in English whatever the device language.
     */
    public String getSubTitleForGA() {
        // Reuses getSubTitleRes so the analytics label and the shown text come from one decision;
        // the only resource not listed, password required, falls to the default.
        switch (getSubTitleRes()) {
            case R.string.hotspot_description_open_wifi_with_web_login:
                return "Open with web login";
            case R.string.hotspot_description_open_wifi:
                return "Open";
            case R.string.hotspot_description_shared_wifi:
                return "Verified";
            case R.string.hotspot_description_saved_on_device:
                return "Saved on device";
            default:
                return "Password required";
        }
    }

    private int getSubTitleRes() {
        // Order matters: an open network is described by its login page alone, before verification
        // is considered.
        if (isOpenWifi()) {
            return hasHotspotLandingPage() ? R.string.hotspot_description_open_wifi_with_web_login
                    : R.string.hotspot_description_open_wifi;
        } else if (isVerifiedInternet()) {
            return R.string.hotspot_description_shared_wifi;
        } else if (hasPassword()) {
            return R.string.hotspot_description_saved_on_device;
        }
        // Example: an unknown protected network without a password ends here.
        return R.string.hotspot_description_password_required;
    }

    /**
     * A speed measurement of this hotspot is running; with checkActive only its first (fast) part.
     */
    public boolean isCurrentHotspotMeasuring(boolean checkActive) {
        SpeedHelper speedHelper = ServiceLocator2.getService(SpeedHelper.class);
        // checkActive picks the fast measurement's flag, otherwise the full one's.
        boolean measuring = checkActive ? speedHelper.isMeasuringSpeedFast() : speedHelper.isMeasuringSpeedFull();
        // An item without an id never matches, even while a measurement runs.
        return measuring && getId() != null && getId().equals(speedHelper.getCurrentCheckedHotspotId());
    }

    /**
     * A security check of this hotspot is running.
     */
    public boolean isCurrentHotspotChecked() {
        // Needs a running scan as well, since wasCurrentHotspotChecked alone stays true after the
        // check has ended.
        return ServiceLocator2.getService(SecurityScanController.class).isScanning() && wasCurrentHotspotChecked();
    }

    /**
     * The last security check started was for this hotspot.
     */
    public boolean wasCurrentHotspotChecked() {
        return getId() != null && getId().equals(ServiceLocator2.getService(SecurityScanController.class).getHotspotId());
    }

    /**
     * The system keeps a configuration for this SSID that the app may remove.
     */
    public boolean isNetworkForgettable() {
        return asAccessPoint().canBeForgotten(false);
    }

    /**
     * The new generation's access point for this SSID and position, for the rules both share.
     */
    private WifiAccessPoint asAccessPoint() {
        // Only ssid and coordinates are passed, so the shared rules depend on nothing else of this
        // item; -1 coordinates are passed on as they are.
        return new WifiAccessPoint.Builder().ssid(ssid).latitude(latitude).longitude(longitude).build();
    }

    @Override
    public String toString() {
        // Uses getId, so an unknown network shows its built id and a factory item without
        // hotspotId shows null.
        return "WifiAccessPointItem{" + getId() + ", " + ssid + "}";
    }
}
