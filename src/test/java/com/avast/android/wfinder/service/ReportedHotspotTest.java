package com.avast.android.wfinder.service;

import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.db.model.ReportedHotspotTable;
import com.avast.android.wfinder.proto.DatabaseHelper;
import com.avast.android.wfinder.proto.JoinFailureReason;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WifiAccessPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * A problem reported for a hotspot is kept with the hotspot's position and passphrase, which the
 * report screen compares against later (J5).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportedHotspotTest {

    @Test
    public void reportKeepsThePositionAndThePassphrase() throws Exception {
        WifiAccessPoint hotspot = new WifiAccessPoint.Builder().customName("h1").ssid("Station")
                .latitude(50.0755).longitude(14.4378).passphrase("tram-1234").build();

        ServiceLocator2.getService(DetectedHotspotService.class).saveNetwork(hotspot, JoinFailureReason.Position);

        DatabaseHelper db = ServiceLocator2.getService(DatabaseHelper.class);
        DataTestHost.await(() -> !db.selectReportedHotspot("h1").isEmpty());
        List<ReportedHotspotTable> reports = db.selectReportedHotspot("h1");
        assertEquals(50.0755, reports.get(0).getLatitude(), 1e-9);
        assertEquals(14.4378, reports.get(0).getLongitude(), 1e-9);
        assertEquals("tram-1234", reports.get(0).getPassword());
        assertEquals(JoinFailureReason.Position, reports.get(0).getReason());
    }
}
