/*
 * Callbacks a compass source invokes on its listener: heading in degrees and location as readings
 * arrive, plus a ready or failed signal for starting the compass.
 */
package com.avast.android.wfinder.service;

import android.location.Location;

/**
 * An old-generation screen model fed by the compass: heading, location, and whether the compass
 * could start. forceToNotUnregisterCompass keeps the compass running while the drawer covers the
 * screen.
 */
public interface ICompassListener {

    void updateRotation(float degree);

    void updateLocation(Location location);

    void onCompassHelperReady();

    void onCompassHelperFailed();

    void forceToNotUnregisterCompass();
}
