/*
 * Callback pair for CaptiveLocationTracker: each start() of an active, enabled tracker calls
 * exactly one of them.
 */
package com.avast.android.wfinder.captive;

import android.location.Location;

/**
 * Told where the device is while a captive portal or a new hotspot is being recorded.
 */
public interface CaptivePortalListener {

    void onLocationFound(Location location);

    void onLocationUnavailable();
}
