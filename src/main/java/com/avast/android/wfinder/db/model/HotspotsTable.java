/*
 * ORMLite row holding one hotspot per hotspotId. It stores identity (SSID, BSSID, title),
 * position, security type, speeds, rating, password and venue data. It also keeps Foursquare
 * category, portal and login data, signal and connection figures, and bookkeeping times and flags
 * for details, local edits and speed measurement. Almost every field has a plain getter and
 * setter. The exceptions are two accessor pairs that share one field each (type, localChanges),
 * and updateTime, whose getter sits at the end of the class.
 */
package com.avast.android.wfinder.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.avast.android.wfinder.proto.WfinderProto;

public class HotspotsTable {

	/**
	 * Supplied by the app rather than generated. Being the id column, it allows at most one row
	 * per hotspot.
	 */
	@DatabaseField(id = true)
	String hotspotId;
	@DatabaseField
	String ssid;
	@DatabaseField
	String title;
	/**
	 * ORMLite stores enum fields by constant name by default, so renaming a SecurityType constant
	 * would stop old rows from matching it. Both getType/setType and
	 * getSecurityType/setSecurityType read and write this field.
	 */
	@DatabaseField
	WfinderProto.SecurityType type;
	@DatabaseField
	double latitude;
	@DatabaseField
	double longitude;
	@DatabaseField
	String securityCheckResult;
	@DatabaseField
	int speedUpload;
	@DatabaseField
	int speedDownload;
	/**
	 * A float here, while RatingTable keeps a separate int rating per hotspot.
	 */
	@DatabaseField
	float rating;
    @DatabaseField
    String gateway;
	@DatabaseField
	String password;
	@DatabaseField
	String fsqreCategoryId;
	@DatabaseField
	int loginType;
	@DatabaseField
	int connectedCount;
	@DatabaseField
	long updateTime;
    @DatabaseField
    boolean locatedPoi;
    /**
     * hasDetail and detailUpdateTime are independent columns; setting one does not touch the
     * other.
     */
    @DatabaseField
    boolean hasDetail;
    @DatabaseField
    long detailUpdateTime;
    @DatabaseField
    String fsqreCategory;
    /**
     * Like the other booleans, this defaults to false when a row is built without setting it.
     */
    @DatabaseField
    boolean speedMeasurementRequired;
    /**
     * Read by both isLocalChanges and hasLocalChanges. The time of the change is stored separately
     * in localChangeTime and is not updated by setLocalChanges.
     */
    @DatabaseField
    boolean localChanges;

	public String getHotspotId() {
		return hotspotId;
	}

	public void setHotspotId(String hotspotId) {
		this.hotspotId = hotspotId;
	}

	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public WfinderProto.SecurityType getType() {
		return type;
	}

	public void setType(WfinderProto.SecurityType type) {
		this.type = type;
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

	public String getSecurityCheckResult() {
		return securityCheckResult;
	}

	public void setSecurityCheckResult(String securityCheckResult) {
		this.securityCheckResult = securityCheckResult;
	}

	public int getSpeedUpload() {
		return speedUpload;
	}

	public void setSpeedUpload(int speedUpload) {
		this.speedUpload = speedUpload;
	}

	public int getSpeedDownload() {
		return speedDownload;
	}

	public void setSpeedDownload(int speedDownload) {
		this.speedDownload = speedDownload;
	}

	public float getRating() {
		return rating;
	}

	public void setRating(float rating) {
		this.rating = rating;
	}

    public boolean isSpeedMeasurementRequired() {
        return speedMeasurementRequired;
    }

    public void setSpeedMeasurementRequired(boolean speedMeasurementRequired) {
        this.speedMeasurementRequired = speedMeasurementRequired;
    }

	public int getConnectedCount() {
		return connectedCount;
	}

	public void setConnectedCount(int connectedCount) {
		this.connectedCount = connectedCount;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getFsqreCategoryId() {
		return fsqreCategoryId;
	}

	public void setFsqreCategoryId(String fsqreCategoryId) {
		this.fsqreCategoryId = fsqreCategoryId;
	}

	public int getLoginType() {
		return loginType;
	}

	public void setLoginType(int loginType) {
		this.loginType = loginType;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public boolean isLocatedPoi() {
        return locatedPoi;
    }

    public void setLocatedPoi(boolean locatedPoi) {
        this.locatedPoi = locatedPoi;
    }

    public boolean isHasDetail() {
        return hasDetail;
    }

    public void setHasDetail(boolean hasDetail) {
        this.hasDetail = hasDetail;
    }

    public long getDetailUpdateTime() {
        return detailUpdateTime;
    }

    public void setDetailUpdateTime(long detailUpdateTime) {
        this.detailUpdateTime = detailUpdateTime;
    }

    public String getFsqreCategory() {
        return fsqreCategory;
    }

    public void setFsqreCategory(String fsqreCategory) {
        this.fsqreCategory = fsqreCategory;
    }

    public boolean isLocalChanges() {
        return localChanges;
    }

    public void setLocalChanges(boolean localChanges) {
        this.localChanges = localChanges;
    }

	/**
	 * A second group of columns declared after the first accessors; the int columns here default
	 * to 0 and the strings to null when unset.
	 */
	@DatabaseField
	String bssid;
	@DatabaseField
	String venueName;
	@DatabaseField
	String address;
	@DatabaseField
	String category;
	@DatabaseField
	int quality;
	@DatabaseField
	String description;
	@DatabaseField
	int portalType;
	@DatabaseField
	String data;
	@DatabaseField
	int signalStrength;
	@DatabaseField
	int connectionSpeed;
	@DatabaseField
	String deviceType;
	@DatabaseField
	long localChangeTime;

	public String getBssid() {
		return bssid;
	}

	public void setBssid(String bssid) {
		this.bssid = bssid;
	}

	/**
	 * The same field as getType. Changing one pair changes what the other returns.
	 */
	public WfinderProto.SecurityType getSecurityType() {
		return type;
	}

	public void setSecurityType(WfinderProto.SecurityType type) {
		this.type = type;
	}

	public String getVenueName() {
		return venueName;
	}

	public void setVenueName(String venueName) {
		this.venueName = venueName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public int getQuality() {
		return quality;
	}

	public void setQuality(int quality) {
		this.quality = quality;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getPortalType() {
		return portalType;
	}

	public void setPortalType(int portalType) {
		this.portalType = portalType;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public int getSignalStrength() {
		return signalStrength;
	}

	public void setSignalStrength(int signalStrength) {
		this.signalStrength = signalStrength;
	}

	public int getConnectionSpeed() {
		return connectionSpeed;
	}

	public void setConnectionSpeed(int connectionSpeed) {
		this.connectionSpeed = connectionSpeed;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	/**
	 * Same result as isLocalChanges.
	 */
	public boolean hasLocalChanges() {
		return localChanges;
	}

	public long getLocalChangeTime() {
		return localChangeTime;
	}

	public void setLocalChangeTime(long localChangeTime) {
		this.localChangeTime = localChangeTime;
	}

	public long getUpdateTime() {
		return updateTime;
	}
}
