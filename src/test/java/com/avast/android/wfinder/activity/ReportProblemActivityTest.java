/*
 * Checks the report screen for a hotspot against a local hotspot server. The open helper starts
 * the screen through ReportProblemActivity.start, as real callers do. A "Doesn't exist" report
 * reaches the server and updates the button and a toast. A wrong-position report is saved through
 * the database helper, and a second screen for the same hotspot shows it as already reported. The
 * server is shared by the whole class.
 */
package com.avast.android.wfinder.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.DatabaseHelper;
import com.avast.android.wfinder.proto.ProblemReporter;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WfinderProto;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.service.CompassService;
import com.avast.backend.HotspotApiServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * "Doesn't exist" on the report screen sends the report to the server, thanks the user and
 * marks the button reported; a wrong-position report made here is still marked when the screen
 * opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportProblemActivityTest {

    /**
     * Shared server whose recorded reports the first test reads.
     */
    private static HotspotApiServer api;

    @BeforeClass
    public static void startServers() throws Exception {
        api = ApiTestSupport.startHotspotApi();
    }

    @AfterClass
    public static void stopServers() {
        ApiTestSupport.stopHotspotApi();
    }

    /**
     * Resets ButterKnife's click guard after each test.
     */
    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    /**
     * Starts the screen from a plain caller activity, so it is built from the intent start()
     * creates, including the hotspot extras.
     */
    private static ReportProblemActivity open(WifiAccessPoint hotspot) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ReportProblemActivity.start(caller, hotspot);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(ReportProblemActivity.class, intent).setup().get();
    }

    @Test
    public void notExistingHotspotIsReported() throws Exception {
        ReportProblemActivity activity = open(new WifiAccessPoint.Builder().ssid("Cafe").customName("hotspot-3").securityType(1)
                .latitude(50.08).longitude(14.42).build());

        Button notExist = activity.findViewById(R.id.report_not_exist);
        // The button's new state and the toast are checked at once, while the upload to the server
        // is waited for separately.
        notExist.performClick();

        assertEquals(activity.getString(R.string.report_reported), notExist.getText().toString());
        assertFalse(notExist.isClickable());
        assertEquals(activity.getString(R.string.report_toast_thank_you), ShadowToast.getTextOfLatestToast());
        // The report is sent asynchronously, so the test waits until the server has recorded one.
        DataTestHost.await(() -> !api.getReports().isEmpty());
        WfinderProto.Details report = api.getReports().get(0);
        // The report carries the hotspot's custom name in its third text and the reason constant
        // in its count.
        assertEquals("hotspot-3", report.getThirdText());
        assertEquals(ProblemReporter.REASON_FOURTH, report.getCount());
    }

    @Test
    public void wrongPositionReportStaysMarkedWhenTheScreenOpensAgain() throws Exception {
        // The user stands about 200 m from where the map puts the hotspot.
        ServiceLocator2.getService(CompassService.class).onLocationChanged(DataTestHost.locate(50.0818, 14.42));
        // The user is 0.0018 degrees of latitude, about 0.0018 × 111200 ≈ 200 m, from this
        // position.
        WifiAccessPoint hotspot = new WifiAccessPoint.Builder().ssid("Cafe").customName("hotspot-4").securityType(1)
                .latitude(50.08).longitude(14.42).build();
        open(hotspot).findViewById(R.id.report_wrong_pos).performClick();
        DatabaseHelper db = ServiceLocator2.getService(DatabaseHelper.class);
        // The report is written to the local database in the background, so the test waits for the
        // reported-hotspot table to have a row.
        DataTestHost.await(() -> !db.getReportedHotspotDao().queryForAll().isEmpty());

        // A second screen for the same hotspot must show the earlier report. It waits because the
        // button may change only after the screen loads that state.
        final Button again = open(hotspot).findViewById(R.id.report_wrong_pos);
        DataTestHost.await(() -> again.getText().toString().equals(again.getContext().getString(R.string.report_reported)));
    }
}
