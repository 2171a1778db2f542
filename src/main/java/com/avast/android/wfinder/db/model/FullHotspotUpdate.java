/*
 * Extends DetectedHotspot with the fields stored for a hotspot update: speeds, password, public
 * IP, gateway MAC, venue data, comment, author, rating, locale and three flags for measured speed,
 * edited location and sending. Several accessors give other names to inherited data: the "Old"
 * coordinates, distance as accuracy, security type, MAC as BSSID, and speed as download speed.
 */
package com.avast.android.wfinder.db.model;

import com.avast.android.wfinder.proto.WfinderProto;
import com.j256.ormlite.field.DatabaseField;

public class FullHotspotUpdate extends DetectedHotspot {

	/**
	 * foursquareId, title and fsqreCategoryId have getters but no setters in this class.
	 */
	@DatabaseField
    String foursquareId;
	@DatabaseField
	String hardwareId;
	@DatabaseField
	String hotspotsId;
	@DatabaseField
	boolean locatedPoi;
	@DatabaseField
	String password;
	@DatabaseField
	String publicIp;
	/**
	 * Also returned by getSpeed. No accessor exposes speedUpload under a message-style name.
	 */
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

	/** The update carries a speed measured on the device. */
	@DatabaseField
	boolean speedMeasured;

	/** The user corrected the position of the hotspot. */
	@DatabaseField
	boolean locationEdited;

	/** The update is flagged for sending (DbHelper.selectAllFullHotspotUpdate). */
	@DatabaseField
	boolean sendToServer;

	public void setSpeedMeasured(boolean speedMeasured) {
		this.speedMeasured = speedMeasured;
	}

	public void setLocationEdited(boolean locationEdited) {
		this.locationEdited = locationEdited;
	}
	
	public void setSendToServer(boolean sendToServer) {
		this.sendToServer = sendToServer;
	}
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

	/**
	 * This second group of columns is declared after the methods. ORMLite builds columns from the
	 * fields themselves, so their position in the file does not matter.
	 */
	@DatabaseField
	String address;
	@DatabaseField
	String comment;
	@DatabaseField
	String author;
	@DatabaseField
	String debugSourceCode;
	@DatabaseField
	float rating;
	@DatabaseField
	String localeCountry;
	@DatabaseField
	String language;

	/** The row's position, under the names the hotspot update message gives it. */
	public double getLatitudeOld() {
		return latitude;
	}
	/**
	 * No separate old coordinate is stored. This setter writes the inherited latitude field, so it
	 * moves the row's only position; the longitude pair below works the same way.
	 */
	public void setLatitudeOld(double latitudeOld) {
		this.latitude = latitudeOld;
	}
	public double getLongitudeOld() {
		return longitude;
	}
	public void setLongitudeOld(double longitudeOld) {
		this.longitude = longitudeOld;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getAuthor() {
		return author;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public String getDebugSourceCode() {
		return debugSourceCode;
	}
	public void setDebugSourceCode(String debugSourceCode) {
		this.debugSourceCode = debugSourceCode;
	}
	public float getRating() {
		return rating;
	}
	public void setRating(float rating) {
		this.rating = rating;
	}
	public String getLocaleCountry() {
		return localeCountry;
	}
	public void setLocaleCountry(String localeCountry) {
		this.localeCountry = localeCountry;
	}
	public String getLanguage() {
		return language;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	/**
	 * The accuracy of the position in metres.
	 */
	public int getDistance() {
		return getAccuracy();
	}
	/**
	 * The measured download speed in kB/s.
	 */
	public int getSpeed() {
		// Returns the same value as getSpeedDownload.
		return speedDownload;
	}
	/**
	 * Like getMac over getBssid, this only forwards to the inherited accessor, offering a second
	 * name for the same data.
	 */
	public WfinderProto.SecurityType getSecurity() {
		return getSecurityType();
	}
	public String getMac() {
		return getBssid();
	}
}
