/*
 * Stand-in for Google Analytics' Tracker (play-services-analytics), which no registry serves:
 * merges the tracker's own fields into each hit and writes the hit to the device log; nothing is
 * sent.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final String name;
    private final Map<String, String> fields = new HashMap<String, String>();

    Tracker(String name) {
        this.name = name;
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    /**
     * Sets a field sent with every later hit; a null value removes it.
     */
    public void set(String key, String value) {
        synchronized (fields) {
            if (value == null) {
                fields.remove(key);
            } else {
                fields.put(key, value);
            }
        }
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit;
        synchronized (fields) {
            hit = new HashMap<String, String>(fields);
        }
        hit.putAll(params);
        // Only logs the merged hit; the real tracker queues it and dispatches it to Google
        // Analytics.
        Log.d("GAv4", name + " hit: " + hit);
    }

    /**
     * Only sets a field; the real call also installs an exception handler that reports uncaught
     * crashes.
     */
    public void enableExceptionReporting(boolean enable) {
        set("exceptionReporting", String.valueOf(enable));
    }

    public void enableAdvertisingIdCollection(boolean enable) {
        set("&adid", enable ? "1" : null);
    }

    public void enableAutoActivityTracking(boolean enable) {
        set("autoActivityTracking", String.valueOf(enable));
    }
}
