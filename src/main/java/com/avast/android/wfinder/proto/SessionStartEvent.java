/*
 * Timed event typed version.0.6; the expiration goes unchanged to the TimedEvent constructor.
 */
package com.avast.android.wfinder.proto;

public class SessionStartEvent extends TimedEvent {
    private final static int[] TEMPLATE = new int[] {0, 0, 6};

    public SessionStartEvent(int version, long expiration) {
        super(newBuilder().eventType(EventUtils.withValueAt(version, TEMPLATE, 0)), expiration);
    }
}
