/*
 * Source of the current time in milliseconds; ServerClock implements it with an offset.
 */
package com.avast.android.wfinder.proto;

public interface TimeSource {
    public long getCurrentTime();
}
