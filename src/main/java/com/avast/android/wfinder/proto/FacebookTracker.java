/*
 * Sends analytics to Facebook app events through one AppEventsLogger bound to an app id. Screen
 * views, activity starts and activity stops are all logged as "fb_mobile_content_view", told apart
 * by the content type, content id and description parameters. Events and timings are logged under
 * their category as the event name, with action and label as parameters and an optional value to
 * sum. Custom dimensions and metrics are ignored.
 */
package com.avast.android.wfinder.proto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsLogger;

import java.util.Collections;
import java.util.Map;

public class FacebookTracker implements TrackingSink {

    private final Context context;
    final AppEventsLogger logger;

    /**
     * The feed's events as Facebook app events.
     */
    public static EventTracker create(Context context, String appId) {
        // Debug mode is off for this factory path.
        return new FeedAnalyticsTracker(new Tracker(Collections.singletonList(new FacebookTracker(context, appId, false)), null, -1));
    }

    /**
     * A null or empty appId throws before the SDK is touched.
     */
    public FacebookTracker(Context context, String appId, boolean isDebugMode) throws IllegalArgumentException {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("Empty applicationId.");
        }
        // Any context is replaced by its application context.
        this.context = context.getApplicationContext();
        // The SDK is initialized before the logger is created, as the Facebook SDK requires.
        com.facebook.FacebookSdk.sdkInitialize(this.context);
        this.logger = AppEventsLogger.newLogger(this.context, appId);
        // These SDK settings are process-wide, so one instance built in debug mode affects every
        // logger in the process.
        if (isDebugMode) {
            com.facebook.FacebookSdk.setIsDebugEnabled(true);
            com.facebook.FacebookSdk.addLoggingBehavior(com.facebook.LoggingBehavior.APP_EVENTS);
        }
    }

    @Override
    public void sendScreen(String screenName) {
        final Bundle params = new Bundle();
        params.putString("fb_content_type", "screen_view");
        params.putString("fb_content_id", screenName);
        logger.logEvent("fb_mobile_content_view", params);
    }

    @Override
    public void sendActivityScreen(Activity activity, String activityName) {
        final Bundle params = new Bundle();
        params.putString("fb_content_type", "activity_name");
        params.putString("fb_content_id",
                TextUtils.isEmpty(activityName) ? activity.getLocalClassName() : activityName);
        params.putString("fb_description", "activity_start");
        logger.logEvent("fb_mobile_content_view", params);
    }

    @Override
    public void sendActivity(Activity activity) {
        final Bundle params = new Bundle();
        params.putString("fb_content_type", "activity_name");
        params.putString("fb_content_id", activity.getLocalClassName());
        params.putString("fb_description", "activity_stop");
        logger.logEvent("fb_mobile_content_view", params);
    }

    @Override
    public void sendEvent(Event event) {
        final String category = event.getCategory();
        // An event with a null or empty category is dropped, since the category becomes the logged
        // event name.
        if (!TextUtils.isEmpty(category)) {
            final String action = event.getAction();
            final String label = event.getLabel();
            final Long value = event.getValue();
            final Bundle params = new Bundle();
            if (!TextUtils.isEmpty(action)) params.putString("action", action);
            if (!TextUtils.isEmpty(label)) params.putString("label", label);

            // With a value the value-to-sum overload is used. Example: category "scan", action
            // "start", no label, value 3 logs event "scan" with valueToSum 3 and only an "action"
            // parameter.
            if (value != null) logger.logEvent(category, event.getValue().longValue(), params);
            else logger.logEvent(category, params);
        }
    }

    @Override
    public void sendTiming(TimingEvent timing) {
        final String category = timing.getCategory();
        if (!TextUtils.isEmpty(category)) {
            final String action = timing.getAction();
            final String label = timing.getLabel();
            final Long value = timing.getValue();
            final Bundle params = new Bundle();
            if (!TextUtils.isEmpty(action)) params.putString("action", action);
            if (!TextUtils.isEmpty(label)) params.putString("label", label);

            // Same mapping as sendEvent. A null value uses the overload without a sum.
            if (value != null) logger.logEvent(category, timing.getValue().longValue(), params);
            else logger.logEvent(category, params);
        }
    }

    @Override
    public void sendDimensions(Map<Integer, String> dimensions) { /** not supported */ }
    @Override
    public void sendMetrics(Map<Integer, Float> metrics) { /** not supported */ }
}
