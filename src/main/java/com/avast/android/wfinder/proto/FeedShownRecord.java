package com.avast.android.wfinder.proto;

/**
 * Tracked when a feed was shown; the label and the connection state are part of the tracked label.
 */
public class FeedShownRecord extends Event {

    public FeedShownRecord(String label, boolean connected, String configurationName, String value) {
        // Puts the value first, then key=value parts joined by colons; e.g. value v, label a,
        // connected true and config c give v:label=a:connected=true:config=c.
        super("feed", "feed_shown", value + ":label=" + label + ":connected=" + connected + ":config=" + configurationName);
    }
}
