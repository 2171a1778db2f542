package com.avast.android.tracking.helper;

import android.app.Activity;

import com.avast.android.tracking.TrackedEvent;
import com.avast.android.tracking.TrackedTimingEvent;
import com.avast.android.tracking.Tracker;

/**
 * Helper class for application tracking.
 */
public class AHelper {

	public static class CustomEvent extends TrackedEvent {

		public CustomEvent(String category, String action, String label, Long value) {
			super(category, action, label, value);
		}
	}

	public static class CustomTimingEvent extends TrackedTimingEvent {
		public CustomTimingEvent(String category, Long time_in_ms, String action, String label) {
			super(category, time_in_ms, action, label);
		}
	}

	/**
	 * Set only by enable. Until then every tracking call below does nothing.
	 */
	private static Tracker sTracker;

	private static boolean sEnabled = false;

	/**
	 * The tracker must be non-null, because once enabled every call dereferences it without a
	 * check.
	 */
	public static void enable(Tracker tracker) {
		sEnabled = true;
		sTracker = tracker;
	}

	public static void activityStart(Activity activity) {
		if (sEnabled) {
			sTracker.trackActivityStart(activity, null);
		}
	}

	public static void activityStop(Activity activity) {
		if (sEnabled) {
			sTracker.trackActivityStop(activity);
		}
	}

	public static void trackEvent(String category, String action, String label, Long value) {
		if (sEnabled) {
			sTracker.trackEvent(new CustomEvent(category, action, label, value));
		}
	}

	public static void trackTimingEvent(String category, Long time_in_ms, String action, String label) {
		if (sEnabled) {
			TrackedTimingEvent event = new CustomTimingEvent(category, time_in_ms, action, label);
			sTracker.trackEvent(event);
		}
	}

	public static void trackScreenView(String screen) {
		if (sEnabled) {
			sTracker.trackVirtualScreenView(screen);
		}
	}
}
