/*
 * Sends analytics to Google Analytics through one tracker created from a property resource, with
 * advertising id collection and exception reporting turned on. Screen, event and timing calls each
 * build a hit, attach any queued custom dimensions and metrics, and send it. Dimensions and
 * metrics passed in are queued in maps until the next hit is built, which takes them all and
 * empties the maps. When sessionStartPending is set, the next hit built also starts a new session.
 */
package com.avast.android.wfinder.proto;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalyticsTracker implements TrackingSink {

    private final com.google.android.gms.analytics.GoogleAnalytics analytics;
    private final com.google.android.gms.analytics.Tracker tracker;
    /**
     * Pending values keyed by index, guarded by synchronizing on this and drained by the next hit.
     */
    private final Map<Integer, String> customDimensions = new HashMap<Integer, String>();
    private final Map<Integer, Float> customMetrics = new HashMap<Integer, Float>();
    /**
     * Volatile, so a change made on one thread is seen by hits built on another.
     */
    private volatile boolean sessionStartPending;

    public GoogleAnalyticsTracker(Context context, int propertyResId, String packageNameDim, int packageNameDimIdx) {
        analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(context);
        tracker = analytics.newTracker(propertyResId);
        tracker.enableAdvertisingIdCollection(true);
        tracker.enableExceptionReporting(true);

        // The package-name dimension is queued only for a non-empty value and an index of 0 or
        // more. It then rides on the first hit only, because queued dimensions are cleared once
        // used.
        if (!TextUtils.isEmpty(packageNameDim) && packageNameDimIdx > -1) {
            Map<Integer, String> defaultDims = new HashMap<Integer, String>(1);
            defaultDims.put(packageNameDimIdx, packageNameDim);
            sendDimensions(defaultDims);
        }
    }

    @Override
    public void sendScreen(String screenName) {
        if (analytics != null && tracker != null) {
            tracker.setScreenName(screenName);
            com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder builder = new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder();
            // The first hit built while a session start is pending calls setNewSession() on its builder and
            // clears the flag, so only one hit gets it.
            if (sessionStartPending) {
                builder.setNewSession();
                sessionStartPending = false;
            }
            tracker.send(buildHitParams(builder));
        }
    }

    @Override
    public void sendActivityScreen(Activity activity, String screenName) {
        if (analytics != null && tracker != null) {
            // The activity start is always reported. A screen hit follows only when a name is
            // given.
            analytics.reportActivityStart(activity);
            if (!TextUtils.isEmpty(screenName)) {
                sendScreen(screenName);
            }
        }
    }

    @Override
    public void sendActivity(Activity activity) {
        if (analytics != null && tracker != null) {
            analytics.reportActivityStop(activity);
            // Clearing the screen name keeps hits sent after the stop from carrying the stopped
            // activity's screen.
            tracker.setScreenName((String) null);
        }
    }

    @Override
    public void sendEvent(Event event) {
        if (tracker != null) {
            com.google.android.gms.analytics.HitBuilders.EventBuilder builder =
                    new com.google.android.gms.analytics.HitBuilders.EventBuilder(event.getCategory(), event.getAction())
                            .setLabel(event.getLabel())
                            .setNonInteraction(!event.isInteractive());
            Long value = event.getValue();
            if (value != null) {
                builder.setValue(value.longValue());
            }
            if (sessionStartPending) {
                builder.setNewSession();
                sessionStartPending = false;
            }
            com.google.android.gms.analytics.HitBuilders.HitBuilder hit = builder;
            // The dispatcher adds its e-commerce fields to this same builder before it is built
            // and sent.
            if (event instanceof Message2) {
                new GoogleAnalyticsHitDispatcher(tracker, hit).dispatch((Message2) event);
            }
            tracker.send(buildHitParams(hit));
        }
    }

    @Override
    public void sendTiming(TimingEvent timing) {
        if (tracker != null) {
            com.google.android.gms.analytics.HitBuilders.TimingBuilder builder = new com.google.android.gms.analytics.HitBuilders.TimingBuilder()
                    .setCategory(timing.getCategory()).setValue(timing.getValue().longValue())
                    .setVariable(timing.getAction())
                    .setLabel(timing.getLabel());
            if (sessionStartPending) {
                builder.setNewSession();
                sessionStartPending = false;
            }
            com.google.android.gms.analytics.HitBuilders.HitBuilder hit = builder;
            if (timing instanceof Message2) {
                new GoogleAnalyticsHitDispatcher(tracker, hit).dispatch((Message2) timing);
            }
            tracker.send(buildHitParams(hit));
        }
    }

    @Override
    public void sendDimensions(Map<Integer, String> dims) {
        // Merges into the queue, and a later value for the same index replaces an earlier one.
        // Nothing is sent until the next hit.
        synchronized (this) {
            for (Map.Entry<Integer, String> entry : dims.entrySet()) {
                customDimensions.put(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public void sendMetrics(Map<Integer, Float> metrics) {
        synchronized (this) {
            for (Map.Entry<Integer, Float> entry : metrics.entrySet()) {
                customMetrics.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Dimensions and metrics are applied before build, so the returned parameter map includes
     * them.
     */
    private Map<String, String> buildHitParams(com.google.android.gms.analytics.HitBuilders.HitBuilder hit) {
        applyCustomDimensions(hit);
        applyCustomMetrics(hit);
        return hit.build();
    }

    private void applyCustomDimensions(com.google.android.gms.analytics.HitBuilders.HitBuilder hit) {
        // The quick isEmpty check outside the lock skips locking when nothing is queued.
        if (!customDimensions.isEmpty()) {
            synchronized (this) {
                for (Map.Entry<Integer, String> entry : customDimensions.entrySet()) {
                    Integer dimension = entry.getKey();
                    String index = entry.getValue();
                    // Null values are skipped but still cleared. Example: a queue of {1: "pkg", 2:
                    // null} sets only dimension 1, and both entries are gone afterwards.
                    if (index != null) {
                        hit.setCustomDimension(dimension.intValue(), index);
                    }
                }
                customDimensions.clear();
            }
        }
    }

    private void applyCustomMetrics(com.google.android.gms.analytics.HitBuilders.HitBuilder hit) {
        if (!customMetrics.isEmpty()) {
            synchronized (this) {
                for (Map.Entry<Integer, Float> entry : customMetrics.entrySet()) {
                    Integer dimension = entry.getKey();
                    Float index = entry.getValue();
                    if (index != null) {
                        // Same rule as for dimensions: only non-null metrics are set, and the
                        // whole queue is cleared after the hit.
                        hit.setCustomMetric(dimension.intValue(), index.floatValue());
                    }
                }
                customMetrics.clear();
            }
        }
    }
}
