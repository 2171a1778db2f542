/*
 * Two stateless static checks on a Context. isDisabled counts any Google Play services result
 * other than SUCCESS as disabled, and it also counts a runtime failure of the check as disabled.
 * isCharging reads the last battery-changed broadcast and reports whether any power source is
 * plugged in.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * When activity recognition may run, and the charging state that picks the in-vehicle interval.
 */
public final class ActivityRecognitionPolicy {

    private ActivityRecognitionPolicy() {
    }

    /**
     * Activity recognition needs Google Play services; without them it stays off.
     */
    public static boolean isDisabled(Context context) {
        try {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS;
        } catch (RuntimeException e) {
            Logger.warn("ActivityRecognitionPolicy.isDisabled()", e);
            // The exception is logged and the feature stays off rather than failing the caller.
            return true;
        }
    }

    /**
     * True when the device is plugged in (AC, USB or wireless), from the sticky battery broadcast.
     */
    public static boolean isCharging(Context context) {
        // A null receiver registers nothing and only returns the sticky broadcast. If none has
        // been sent the result is null, which reads as not charging.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }
}
