/*
 * Destination for tracked screens, activities, events, timings, dimension maps and metric maps;
 * Tracker decides which sinks get each call.
 */
package com.avast.android.wfinder.proto;

import android.app.Activity;

import java.util.Map;

public interface TrackingSink {
	void sendScreen(String screenName);
	void sendActivity(Activity activity);
	void sendActivityScreen(Activity activity, String title);
	void sendEvent(Event event);
	void sendTiming(TimingEvent event);
	
	void sendDimensions(Map<Integer, String> values);
	void sendMetrics(Map<Integer, Float> values);
}
