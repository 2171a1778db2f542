/*
 * Marks a hotspot id as reported; the key is the only column.
 */
package com.avast.android.wfinder.db.model;

import com.j256.ormlite.field.DatabaseField;

public class ReportingProblemTable {

    @DatabaseField(id = true)
    String hotspotId;

    public void setHotspotId(String hotspotId) {
        this.hotspotId = hotspotId;
    }
}
