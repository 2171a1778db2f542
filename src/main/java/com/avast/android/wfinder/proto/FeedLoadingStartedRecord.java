/*
 * Passes the fixed strings feed and loading_started, plus the caller's value, to Event.
 */
package com.avast.android.wfinder.proto;

/**
 * Tracked when a feed started loading.
 */
public class FeedLoadingStartedRecord extends Event {

    public FeedLoadingStartedRecord(String value) {
        super("feed", "loading_started", value);
    }
}
