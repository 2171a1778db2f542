/*
 * Static facade that forwards screen, activity, event, timing and dimension reports to a single
 * Tracker, but only after initialize has supplied one. Every track method checks the shared
 * enabled flag first, so calls made before initialize are silently dropped instead of reaching the
 * null tracker. Events are wrapped in the nested SimpleEvent or ValueEvent types before they are
 * handed on.
 */
package com.avast.android.wfinder.proto;

import android.app.Activity;

/**
 * Class for reporting analytics
 */
public class AnalyticsTracker {
    public static class SimpleEvent extends Event {
        public SimpleEvent(String category, String action, String label, Long value) {
            super(category, action, label, value);
        }
    }

    public static class ValueEvent extends TimingEvent {
        public ValueEvent(String category, Long value, String name, String label) {
            super(category, value, name, label);
        }
    }

    /**
     * Starts false and is set only by initialize; no method here sets it back to false.
     */
    private static boolean enabled = false;
    private static Tracker tracker;

    public static void initialize(Tracker tracker) {
        enabled = true;
        AnalyticsTracker.tracker = tracker;
    }

    public static void trackScreen(Activity activity, String tag) {
        if (enabled) {
            tracker.trackActivityScreen(activity, tag);
        }
    }

    public static void trackActivity(Activity activity) {
        if (enabled) {
            tracker.trackActivity(activity);
        }
    }

    /**
     * Returns null when initialize has not been called yet.
     */
    public static Tracker getTracker() {
        return tracker;
    }

    public static void trackEvent(String category, String action, String label, Long value) {
        if (enabled) {
            tracker.trackEvent(new SimpleEvent(category, action, label, value));
        }
    }

    public static void trackValueEvent(String category, Long value, String name, String label) {
        if (enabled) {
            // The empty braces create an anonymous subclass of ValueEvent. Value events are sent
            // through the tracker's timing channel, not its event channel.
            tracker.trackTiming(new ValueEvent(category, value, name, label) {});
        }
    }

    public static void trackScreenName(String screenName) {
        if (enabled) {
            tracker.trackScreen(screenName);
        }
    }

    public static void trackCode(int value, String name) {
        if (enabled) {
            // The int argument is passed as the dimension index and the string as its value.
            tracker.setDimension(value, name);
        }
    }
}
