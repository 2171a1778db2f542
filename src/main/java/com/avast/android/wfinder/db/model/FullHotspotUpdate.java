package com.avast.android.wfinder.db.model;

import com.j256.ormlite.field.DatabaseField;

/**
 * Adds the fields of a full hotspot update to DetectedHotspot.
 */
public class FullHotspotUpdate extends DetectedHotspot {

	@DatabaseField
    String foursquareId;
	/**
	 * hardwareId has no accessors, so it is reached only through field access within the package.
	 */
	@DatabaseField
	String hardwareId;
	/**
	 * The field is named hotspotsId, not hotspotId, and its accessors keep that name.
	 */
	@DatabaseField
	String hotspotsId;
	@DatabaseField
	boolean locatedPoi;
	@DatabaseField
	String password;
	@DatabaseField
	String publicIp;
	@DatabaseField
	int speedDownload;
	@DatabaseField
	int speedUpload;
	
	@DatabaseField
	String title;
	
	@DatabaseField
	String gatewayMac;

    @DatabaseField
    String fsqreCategoryId;
	
	@DatabaseField
	String debugSource;
	
	public String getHotspotsId() {
		return hotspotsId;
	}
	public void setHotspotsId(String hotspotsId) {
		this.hotspotsId = hotspotsId;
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
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getPublicIp() {
		return publicIp;
	}
	public void setPublicIp(String publicIp) {
		this.publicIp = publicIp;
	}
	public boolean isLocatedPoi() {
		return locatedPoi;
	}
	public void setLocatedPoi(boolean locatedPoi) {
		this.locatedPoi = locatedPoi;
	}
	public String getGatewayMac() {
		return gatewayMac;
	}
	public void setGatewayMac(String gatewayMac) {
		this.gatewayMac = gatewayMac;
	}
	/**
	 * title, foursquareId and fsqreCategoryId have getters but no setters in this class.
	 */
	public String getTitle() {
		return title;
	}
    public String getFoursquareId() {
        return foursquareId;
    }
    public String getFsqreCategoryId() {
        return fsqreCategoryId;
    }
    public String getDebugSource() {
        return debugSource;
    }
    public void setDebugSource(String debugSource) {
        this.debugSource = debugSource;
    }
}
