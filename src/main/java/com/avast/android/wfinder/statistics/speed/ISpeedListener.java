package com.avast.android.wfinder.statistics.speed;

/**
 * Interface implemented by classes that needs to be notified after new average speed is
 * measured.
 *
 */
public interface ISpeedListener {
    /**
     * called when average speed is measured
     *
     * @param averageSpeed new average speed for detected hotspot
     * @param hotspotId id of hotspot used in last measurement
     */
    public void speedMeasured(Long averageSpeed, int hotspotId);
}
