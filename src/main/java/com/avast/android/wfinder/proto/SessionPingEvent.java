/*
 * Timed event typed version.0.11; the expiration is handed unchanged to the TimedEvent
 * constructor.
 */
package com.avast.android.wfinder.proto;

public class SessionPingEvent extends TimedEvent {
    private final static int[] TEMPLATE = new int[] {0, 0, 11};

    public SessionPingEvent(int version, long expiration) {
        super(newBuilder().eventType(EventUtils.withValueAt(version, TEMPLATE, 0)), expiration);
    }
}
