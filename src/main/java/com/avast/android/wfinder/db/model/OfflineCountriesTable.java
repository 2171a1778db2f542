/*
 * One row per country ISO code describing a downloaded offline hotspot package: hotspot count,
 * file size, version, download time and a failure flag.
 */
package com.avast.android.wfinder.db.model;

import com.j256.ormlite.field.DatabaseField;

public class OfflineCountriesTable {
	
	/**
	 * The ISO code is the key, so storing the same country again targets the existing row instead
	 * of adding one.
	 */
	@DatabaseField(id = true)
	String isoCode;
	@DatabaseField
	int offlineHotpotsCount;
	@DatabaseField
	long fileSize;
	/**
	 * Has a setter but no getter in this class.
	 */
	@DatabaseField
	long downloadTime;
	@DatabaseField
	int version;
    /**
     * Defaults to false, so a row saved without setting it counts as not failed.
     */
    @DatabaseField
    boolean failed;
	
	public void setDownloadTime(long downloadTime) {
		this.downloadTime = downloadTime;
	}
	public String getIsoCode() {
		return isoCode;
	}
	public void setIsoCode(String isoCode) {
		this.isoCode = isoCode;
	}
	public int getOfflineHotpotsCount() {
		return offlineHotpotsCount;
	}
	public void setOfflineHotpotsCount(int offlineHotpotsCount) {
		this.offlineHotpotsCount = offlineHotpotsCount;
	}
	public long getFileSize() {
		return fileSize;
	}
	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}
	public int getVersion() {
		return version;
	}
	public void setVersion(int version) {
		this.version = version;
	}
    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }
}
