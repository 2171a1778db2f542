/*
 * Reads and writes the last time an interactive-mode-started event was recorded, in epoch
 * milliseconds.
 */
package com.avast.android.wfinder.proto;

public interface TrackingTimeStore {

    long getLastTrackedTime();

    void setLastTrackedTime(long time);
}
