/*
 * Holds the four values the notification graph starts from (context, tracker, settings and config)
 * and builds the tracker and handler objects from the bindings passed in. The getters return the
 * stored references unchanged, including null, which the provider classes then reject.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.notification.NotificationTracker;
import com.avast.android.notification.TrackedNotification;
import com.avast.android.notification.TrackingNotificationHandler;
import com.avast.android.notification.safeguard.SafeGuardPolicy;

import dagger.Lazy;

public class NotificationAppModule {

    private final Context context;
    private final Tracker appInfo;
    private final EventListener settings;
    private final Ffl2Facade config;

    public NotificationAppModule(Context context, Tracker appInfo, EventListener settings, Ffl2Facade config) {
        this.appInfo = appInfo;
        this.context = context;
        this.settings = settings;
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    public Tracker getAppInfo() {
        return appInfo;
    }

    public EventListener getSettings() {
        return settings;
    }

    public Ffl2Facade getConfig() { return config; }


    /**
     * Returns the given NotificationTracker itself, so the TrackedNotification binding and the
     * tracker binding refer to one object.
     */
    public TrackedNotification provideNotificationManager(final NotificationTracker notificationTracker) {
        return notificationTracker;
    }

    /**
     * Creates a new tracker on each call; any sharing comes from the provider that wraps this
     * method, not from here.
     */
    public NotificationTracker provideNotificationHandler(Context context, Tracker appInfo, SafeGuardPolicy safeGuardPolicy, SafeGuardEventTracker safeGuardEventTracker) {
        return new NotificationTracker(context, appInfo, safeGuardPolicy, safeGuardEventTracker) ;
    }

    /**
     * Takes the tracker as a Lazy rather than an instance; each call builds a new handler.
     */
    public TrackingNotificationHandler provideNotificationCenter(Context context, Tracker appInfo, SafeGuardEventTracker safeGuardStateListener, Lazy<NotificationTracker> notificationTracker) {
        return new TrackingNotificationHandler(context, appInfo, safeGuardStateListener, notificationTracker);
    }
}
