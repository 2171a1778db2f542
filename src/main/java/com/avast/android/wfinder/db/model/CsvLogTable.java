/*
 * Holds one row of the CSV log as an ORMLite model; each annotated field is a column, and the
 * accessors only copy values, with no checks and no defaults beyond Java's.
 */
package com.avast.android.wfinder.db.model;

import com.j256.ormlite.field.DatabaseField;

/**
 * One line of the debug CSV log: time, event, details and the battery level.
 */
public class CsvLogTable {

    /**
     * Stays 0 until setDatetime is called.
     */
    @DatabaseField
    long datetime;
    @DatabaseField
    String event;
    @DatabaseField
    String information;
    @DatabaseField
    int bateryStatus;

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public int getBateryStatus() {
        return bateryStatus;
    }

    public void setBateryStatus(int bateryStatus) {
        this.bateryStatus = bateryStatus;
    }
}
