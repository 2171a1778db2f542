package com.avast.android.wfinder.proto;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom dimensions and metrics are queued and attached to the next hit only, then cleared. The
 * queues are shared across threads under this object's lock.
 */
public class GoogleAnalyticsTracker implements TrackingSink {

    private final com.google.android.gms.analytics.c analytics;
    private final com.google.android.gms.analytics.g tracker;
    private final Map<Integer, String> customDimensions = new HashMap<Integer, String>();
    private final Map<Integer, Float> customMetrics = new HashMap<Integer, Float>();
    private volatile boolean sessionStartPending;

    public GoogleAnalyticsTracker(Context context, int propertyResId, String packageNameDim, int packageNameDimIdx) {
        analytics = com.google.android.gms.analytics.c.a(context);
        tracker = analytics.a(propertyResId);
        tracker.d(true);
        tracker.c(true);

        // The package dimension is queued only for a non-empty name and an index of 0 or more. It
        // goes out with the first hit.
        if (!TextUtils.isEmpty(packageNameDim) && packageNameDimIdx > -1) {
            Map<Integer, String> defaultDims = new HashMap<Integer, String>(1);
            defaultDims.put(packageNameDimIdx, packageNameDim);
            sendDimensions(defaultDims);
        }
    }

    @Override
    public void sendScreen(String screenName) {
        if (analytics != null && tracker != null) {
            tracker.a(screenName);
            com.google.android.gms.analytics.d.d_2 builder = new com.google.android.gms.analytics.d.d_2();
            // The first hit built while a session start is pending calls b() on its builder and
            // clears the flag, so only one hit gets it.
            if (sessionStartPending) {
                builder.b();
                sessionStartPending = false;
            }
            tracker.a(buildHitParams(new com.google.android.gms.analytics.h(builder)));
        }
    }

    @Override
    public void sendActivityScreen(Activity activity, String screenName) {
        if (analytics != null && tracker != null) {
            analytics.a(activity);
            // With a null or empty screen name, the activity call still runs but no screen hit is
            // sent.
            if (!TextUtils.isEmpty(screenName)) {
                sendScreen(screenName);
            }
        }
    }

    @Override
    public void sendActivity(Activity activity) {
        if (analytics != null && tracker != null) {
            analytics.c(activity);
            // Passes null to the same setter sendScreen uses for the screen name.
            tracker.a((String) null);
        }
    }

    @Override
    public void sendEvent(Event event) {
        if (tracker != null) {
            com.google.android.gms.analytics.d.a builder =
                    new com.google.android.gms.analytics.d.a(event.getCategory(), event.getAction())
                            .c(event.getLabel())
                            .b(!event.isInteractive());
            Long value = event.getValue();
            if (value != null) {
                builder.a(value.longValue());
            }
            if (sessionStartPending) {
                builder.b();
                sessionStartPending = false;
            }
            com.google.android.gms.analytics.h hit = new com.google.android.gms.analytics.h<>(builder);
            // Message2 fields are added before queued dimensions and metrics and before sending.
            if (event instanceof Message2) {
                new GoogleAnalyticsHitDispatcher(tracker, hit).dispatch((Message2) event);
            }
            tracker.a(buildHitParams(hit));
        }
    }

    @Override
    public void sendTiming(TimingEvent timing) {
        if (tracker != null) {
            // A timing must carry a value; a null one throws NullPointerException when unboxed
            // here.
            com.google.android.gms.analytics.d.e builder = new com.google.android.gms.analytics.d.e()
                    .b(timing.getCategory()).a(timing.getValue().longValue())
                    .a(timing.getAction())
                    .c(timing.getLabel());
            if (sessionStartPending) {
                builder.b();
                sessionStartPending = false;
            }
            com.google.android.gms.analytics.h hit = new com.google.android.gms.analytics.h<>(builder);
            if (timing instanceof Message2) {
                new GoogleAnalyticsHitDispatcher(tracker, hit).dispatch((Message2) timing);
            }
            tracker.a(buildHitParams(hit));
        }
    }

    @Override
    public void sendDimensions(Map<Integer, String> dims) {
        // A later value for the same index overwrites the earlier one until the next hit takes it.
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

    private Map<String, String> buildHitParams(com.google.android.gms.analytics.h hit) {
        applyCustomDimensions(hit);
        applyCustomMetrics(hit);
        return hit.a();
    }

    private void applyCustomDimensions(com.google.android.gms.analytics.h hit) {
        if (!customDimensions.isEmpty()) {
            synchronized (this) {
                for (Map.Entry<Integer, String> entry : customDimensions.entrySet()) {
                    Integer dimension = entry.getKey();
                    // The map key is the slot number and the value is the text sent, whatever the
                    // local names say.
                    String index = entry.getValue();
                    // Null values are skipped but still removed by the clear below.
                    if (index != null) {
                        hit.a(dimension.intValue(), index);
                    }
                }
                // Clearing under the same lock means each queued dimension goes out on exactly one
                // hit.
                customDimensions.clear();
            }
        }
    }

    private void applyCustomMetrics(com.google.android.gms.analytics.h hit) {
        if (!customMetrics.isEmpty()) {
            synchronized (this) {
                for (Map.Entry<Integer, Float> entry : customMetrics.entrySet()) {
                    Integer dimension = entry.getKey();
                    Float index = entry.getValue();
                    if (index != null) {
                        hit.a(dimension.intValue(), index.floatValue());
                    }
                }
                // Same one-hit rule as dimensions.
                customMetrics.clear();
            }
        }
    }
}
