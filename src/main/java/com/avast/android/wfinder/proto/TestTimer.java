/*
 * Holds process-wide static start times. markStart and reportConnectionTime time one connection,
 * while markOverallStart and reportOverallTime time a whole test. Each report sends the delta in
 * milliseconds to AnalyticsTracker before returning it.
 */
package com.avast.android.wfinder.proto;

import java.util.Locale;

public class TestTimer {

	private static long startTime;
	private static long overallStartTime;

	public static void markStart() {
		startTime = System.currentTimeMillis();
	}

	public static long reportConnectionTime() {
		long timeDelta = System.currentTimeMillis() - startTime;
		AnalyticsTracker.trackValueEvent("One Tap", (Long)timeDelta, "One tap connections", null);
		return timeDelta;
	}

	public static void reportTestedCount(int count) {
		AnalyticsTracker.trackEvent("One Tap", "Tested connections", rangeLabel(count), null);
	}

	public static void markOverallStart() {
		overallStartTime = System.currentTimeMillis();
	}

	public static long reportOverallTime(int count) {
		long timeDelta = System.currentTimeMillis() - overallStartTime;
		AnalyticsTracker.trackValueEvent("One Tap", (Long)timeDelta, "One tap overall", rangeLabel(count));
		return timeDelta;
	}

	/**
	 * Buckets a count into a label: 5 gives "4-6", 12 gives "10-15", and a count matching no
	 * range, such as 51, gives "50 and more".
	 */
	private static String rangeLabel(int count) {
		int[][] ranges = new int[][] { { 1, 1 }, { 2, 3 }, { 4, 6 }, { 7, 9 }, { 10, 15 }, { 16, 30 }, { 31, 50 } };
		boolean match = false;
		int loLimit = 0;
		int hiLimit = 0;
		for (int[] range : ranges) {
			loLimit = range[0];
			hiLimit = range[1];
			if (count >= loLimit && count <= hiLimit) {
				match = true;
				break;
			}
		}
		return match ? String.format(Locale.ENGLISH, "%d-%d", loLimit, hiLimit) : "50 and more";
	}
}
