/*
 * Stand-in for Google Analytics (play-services-analytics), which no registry serves: keeps one
 * instance per process and hands out trackers that record their hits on this device.
 */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context);
        }
        return instance;
    }

    /**
     * @param configResId the tracker configuration (an XML resource)
     */
    public Tracker newTracker(int configResId) {
        // The XML is never read, unlike the real SDK, which takes the tracker's settings from it;
        // here the resource id only names the tracker.
        return new Tracker("tracker-" + Integer.toHexString(configResId));
    }

    public void reportActivityStart(Activity activity) {
        Log.d("GAv4", "Activity started: " + activity.getClass().getName());
    }

    public void reportActivityStop(Activity activity) {
        Log.d("GAv4", "Activity stopped: " + activity.getClass().getName());
    }
}
