package com.avast.android.wfinder.proto;

/**
 * Battery state read by the feed's battery condition.
 */
public interface Cache {

    /** Battery charge in percent, 0 to 100. */
    int getBatteryLevel();
}
