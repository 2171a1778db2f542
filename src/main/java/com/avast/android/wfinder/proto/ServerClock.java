/*
 * Time source shifted by a fixed millisecond offset, and computeOffset derives that offset from a
 * server timestamp. For example, server time 10,500 at local time 10,000 gives 500.
 */
package com.avast.android.wfinder.proto;

public class ServerClock implements TimeSource {
    private final long offset;

    public ServerClock(long offset) {
        this.offset = offset;
    }

    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis() + offset;
    }

    public static long computeOffset(long serverTime) {
        return serverTime - System.currentTimeMillis();
    }
}
