package com.avast.android.wfinder.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.avast.android.wfinder.ApiTestSupport;
import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.ProblemReporter;
import com.avast.android.wfinder.proto.WfinderProto;
import com.avast.android.wfinder.proto.WifiAccessPoint;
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
 * J14: "Doesn't exist" on the report screen sends the report to the server, thanks the user and
 * marks the button reported.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportProblemActivityTest {

    private static HotspotApiServer api;

    @BeforeClass
    public static void startServers() throws Exception {
        api = ApiTestSupport.startHotspotApi();
    }

    @AfterClass
    public static void stopServers() {
        ApiTestSupport.stopHotspotApi();
    }

    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    @Test
    public void notExistingHotspotIsReported() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WifiAccessPoint hotspot = new WifiAccessPoint.Builder().ssid("Cafe").customName("hotspot-3").securityType(1)
                .latitude(50.08).longitude(14.42).build();
        ReportProblemActivity.start(caller, hotspot);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ReportProblemActivity activity = Robolectric.buildActivity(ReportProblemActivity.class, intent).setup().get();

        Button notExist = activity.findViewById(R.id.report_not_exist);
        notExist.performClick();

        assertEquals(activity.getString(R.string.report_reported), notExist.getText().toString());
        assertFalse(notExist.isClickable());
        assertEquals(activity.getString(R.string.report_toast_thank_you), ShadowToast.getTextOfLatestToast());
        DataTestHost.await(() -> !api.getReports().isEmpty());
        WfinderProto.Details report = api.getReports().get(0);
        assertEquals("hotspot-3", report.getThirdText());
        assertEquals(ProblemReporter.REASON_FOURTH, report.getCount());
    }
}
