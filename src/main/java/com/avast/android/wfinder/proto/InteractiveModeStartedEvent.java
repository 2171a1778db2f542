/*
 * Session ping built from 11 and BurgerTracker2's 8-hour interval, which also limits how often it
 * is recorded.
 */
package com.avast.android.wfinder.proto;

public class InteractiveModeStartedEvent extends SessionPingEvent {

    public InteractiveModeStartedEvent() {
        super(11, BurgerTracker2.INTERVAL_MILLIS);
    }
}
