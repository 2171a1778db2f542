/*
 * Finds a recent last-known position from the platform location manager without requesting new
 * fixes. It tries the GPS provider before the network provider and judges freshness by each fix's
 * age in whole seconds.
 */
package com.avast.android.wfinder.service;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.SystemClock;

import com.avast.android.wfinder.proto.Component;

import java.util.concurrent.TimeUnit;

public class LastLocationProvider implements Component {

    private Context context;

    public LastLocationProvider(Context context) {
        this.context = context;
    }

    /**
     * Returns a GPS location not older than 60 seconds, otherwise the network location
     * (which must also be that recent when the flag is set), or null.
     */
    public Location getRecentLocation(boolean allowNetworkLocation) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        Location bestLocation = null;
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            bestLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (bestLocation != null) {
                // A disabled provider is skipped entirely. A GPS fix that is 61 seconds old falls
                // through, and bestLocation is then overwritten by the network lookup.
                if (getLocationAgeSeconds(bestLocation) <= 60) {
                    return bestLocation;
                }
            }
        }

        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            bestLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (bestLocation != null) {
                if (!allowNetworkLocation || getLocationAgeSeconds(bestLocation) <= 60) {
                    return bestLocation;
                }
            }
        }

        return null;
    }

    /**
     * On API 17 and later the age comes from the monotonic elapsed-realtime clock, so wall-clock
     * changes do not affect it; older releases compare wall-clock times. The conversion truncates,
     * so an age of 60.9 seconds counts as 60 and still passes the check.
     */
    private static long getLocationAgeSeconds(Location location) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return TimeUnit.NANOSECONDS.toSeconds(SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos());
        } else {
            return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - location.getTime());
        }
    }
}
