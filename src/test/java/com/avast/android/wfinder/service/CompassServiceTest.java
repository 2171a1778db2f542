/*
 * Hands CompassService a GPS Location directly, as the fused provider's callback would. It then
 * checks that the fix reaches the attached listener and that getLastLocation returns that same
 * object.
 */
package com.avast.android.wfinder.service;

import android.location.Location;
import android.location.LocationManager;

import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.proto.ServiceLocator2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * A fix from the fused location provider reaches the attached listener and becomes the last
 * known location.
 */
@RunWith(RobolectricTestRunner.class)
public class CompassServiceTest {

    @Test
    public void deliveredFixReachesTheListenerAndIsRemembered() throws Exception {
        CompassService compass = ServiceLocator2.getService(CompassService.class);
        final List<Location> seen = new CopyOnWriteArrayList<>();
        // Only onLocationChanged records anything; the azimuth, ready and error callbacks are left
        // empty.
        compass.setListener(new CompassListener() {
            public void onAzimuthChanged(float azimuth) { }
            public void onLocationChanged(Location loc) { seen.add(loc); }
            public void onReady() { }
            public void onError() { }
        });

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.2082);
        fix.setLongitude(16.3738);
        fix.setTime(System.currentTimeMillis());
        // what the fused provider's callback hands over
        compass.onLocationChanged(fix);

        // The listener may be called later, so the test waits before reading what it received.
        DataTestHost.await(() -> !seen.isEmpty());
        assertEquals(48.2082, seen.get(0).getLatitude(), 1e-9);
        // assertSame requires the very instance handed in, not an equal copy.
        assertSame(fix, compass.getLastLocation());
    }
}
