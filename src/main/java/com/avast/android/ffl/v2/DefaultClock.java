/*
 * Supplies local time shifted by a fixed offset toward server time; offsetFromServerTime computes
 * that offset from one server timestamp.
 */
package com.avast.android.ffl.v2;

import com.avast.android.wfinder.proto.TimeSource;

/**
* Default clock
*/
public class DefaultClock implements TimeSource {
    private final long offsetToServerTime;

    public DefaultClock(long offsetToServerTime) {
        this.offsetToServerTime = offsetToServerTime;
    }

    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis() + offsetToServerTime;
    }

    /**
     * E.g. server time 1000 while local time is 400 gives 600, so getCurrentTime later returns
     * local time plus 600.
     */
    public static long offsetFromServerTime(long serverTime) {
        return serverTime - System.currentTimeMillis();
    }
}
