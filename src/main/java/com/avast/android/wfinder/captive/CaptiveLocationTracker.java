/*
 * Reads the recent location from LastLocationProvider and passes it to the listener. Both flags
 * gate start, and each call that gets past them triggers exactly one callback.
 */
package com.avast.android.wfinder.captive;

import android.content.Context;
import android.location.Location;

import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.LastLocationProvider;

/**
 * Finds the device's location for a hotspot being recorded and reports it once per start().
 * Nothing is reported while it is disabled or inactive.
 */
public class CaptiveLocationTracker {

    private final Context context;
    private final CaptivePortalListener listener;
    /**
     * Both flags start true, so start() reports at once unless the owner turns one off first.
     */
    private boolean active = true;
    private boolean enabled = true;

    public CaptiveLocationTracker(Context context, CaptivePortalListener listener) {
        // Prefers the application context so the tracker does not hold on to an activity, and
        // falls back to the given context when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void start() {
        if (!enabled || !active) {
            return;
        }
        // The listener is called before start returns, on the caller's thread.
        Location location = ServiceLocator2.getService(context, LastLocationProvider.class).getRecentLocation(true);
        if (location != null) {
            listener.onLocationFound(location);
        } else {
            listener.onLocationUnavailable();
        }
    }
}
