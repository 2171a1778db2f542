/*
 * Caches security results per hotspot id as JSON text plus an update time.
 * SecurityResultsMapper.parseSecurityResults can turn such text back into SecurityResults,
 * returning null for blank text or malformed JSON.
 */
package com.avast.android.wfinder.db.model;

import com.j256.ormlite.field.DatabaseField;

public class SecurityResultsTable {

    @DatabaseField(id = true)
	String hotspotId;
    @DatabaseField
    String securityJson;
	@DatabaseField
	long updateTime;

    public String getSecurityJson() {
        return securityJson;
    }

    public void setSecurityJson(String securityJson) {
        this.securityJson = securityJson;
    }

    public String getHotspotId() {
        return hotspotId;
    }

    public void setHotspotId(String hotspotId) {
        this.hotspotId = hotspotId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
