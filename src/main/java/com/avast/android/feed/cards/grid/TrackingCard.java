/*
 * Lets tiles report named actions, plus load, load-failure and shown events.
 */
package com.avast.android.feed.cards.grid;

public interface TrackingCard {
    void trackActionCalled(String action, Long time);
    void trackCardLoadFailed();
    void trackCardLoaded();
    void trackCardShown();
}
