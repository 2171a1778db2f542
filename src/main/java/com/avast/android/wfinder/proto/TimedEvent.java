/*
 * A BurgerEvent that also keeps a timestamp given by the caller, separate from the start time
 * stored in the trace.
 */
package com.avast.android.wfinder.proto;

public class TimedEvent extends BurgerEvent {

    protected final long timestamp;

    protected TimedEvent(Builder context, long timestamp) {
        super(context);
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
