/*
 * Static entry point for tracking. Every call is dropped until enable stores a Tracker; after
 * that, activity, screen, event and timing calls are forwarded to it, with events wrapped in the
 * nested subclasses.
 */
package com.avast.android.tracking.helper;

import android.app.Activity;

import com.avast.android.wfinder.proto.Event;
import com.avast.android.wfinder.proto.TimingEvent;
import com.avast.android.wfinder.proto.Tracker;

/**
 * Helper class for application tracking.
 */
public class AHelper {

	public static class CustomEvent extends Event {

		public CustomEvent(String category, String action, String label, Long value) {
			super(category, action, label, value);
		}
	}

	public static class CustomTimingEvent extends TimingEvent {
		public CustomTimingEvent(String category, Long time_in_ms, String action, String label) {
			super(category, time_in_ms, action, label);
		}
	}

	private static Tracker sTracker;

	/**
	 * Read by every tracking method; nothing in this class sets it back to false.
	 */
	private static boolean sEnabled = false;

	/**
	 * Can be called again, and each call replaces the stored tracker.
	 */
	public static void enable(Tracker tracker) {
		sEnabled = true;
		sTracker = tracker;
	}

	/**
	 * Start reports the activity's screen with a null second argument, while stop goes through
	 * trackActivity instead.
	 */
	public static void activityStart(Activity activity) {
		if (sEnabled) {
			sTracker.trackActivityScreen(activity, null);
		}
	}

	public static void activityStop(Activity activity) {
		if (sEnabled) {
			sTracker.trackActivity(activity);
		}
	}

	public static void trackEvent(String category, String action, String label, Long value) {
		if (sEnabled) {
			sTracker.trackEvent(new CustomEvent(category, action, label, value));
		}
	}

	public static void trackTimingEvent(String category, Long time_in_ms, String action, String label) {
		if (sEnabled) {
			TimingEvent event = new CustomTimingEvent(category, time_in_ms, action, label);
			sTracker.trackTiming(event);
		}
	}

	public static void trackScreenView(String screen) {
		if (sEnabled) {
			sTracker.trackScreen(screen);
		}
	}
}
