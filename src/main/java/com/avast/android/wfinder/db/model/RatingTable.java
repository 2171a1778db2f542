/*
 * Holds one integer rating per hotspot id. hotspotId is the key, so rating the same hotspot again
 * targets one row.
 */
package com.avast.android.wfinder.db.model;

import com.j256.ormlite.field.DatabaseField;

public class RatingTable {
	
	@DatabaseField(id=true)
	String hotspotId;
	@DatabaseField
	int rating;

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getHotspotId() {
        return hotspotId;
    }

    public void setHotspotId(String hotspotId) {
        this.hotspotId = hotspotId;
    }
}
