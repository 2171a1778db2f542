package com.avast.android.wfinder.activity;

import android.content.Context;
import android.widget.TextView;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.WifiAccessPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Result screens: J22 reports the stopped apps, J17 shows the measured speeds.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedScreensTest {

    @Before
    public void declarePlayServices() {
        ScreenTestSupport.declarePlayServices();
    }

    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    @Test
    public void taskKillerResultShowsStoppedApps() {
        Context context = RuntimeEnvironment.getApplication();
        TaskKillerFeedActivity activity = Robolectric.buildActivity(TaskKillerFeedActivity.class,
                TaskKillerFeedActivity.createIntent(context, 3)).setup().get();

        String result = ((TextView) activity.findViewById(R.id.feed_header_result)).getText().toString();
        assertTrue(result, result.contains("3"));
    }

    @Test
    public void speedResultShowsDownloadAndUpload() {
        Context context = RuntimeEnvironment.getApplication();
        WifiAccessPoint hotspot = new WifiAccessPoint.Builder().ssid("Cafe").downloadSpeed(12300).uploadSpeed(2100).build();
        SpeedFeedActivity activity = Robolectric.buildActivity(SpeedFeedActivity.class,
                SpeedFeedActivity.createIntent(context, hotspot, false, false)).setup().get();

        assertEquals("Cafe", ((TextView) activity.findViewById(R.id.feed_header_description)).getText().toString());
        assertEquals(String.format("%.1f", 12.3f), ((TextView) activity.findViewById(R.id.tv_speed_down)).getText().toString());
        assertEquals(String.format("%.1f", 2.1f), ((TextView) activity.findViewById(R.id.tv_speed_up)).getText().toString());
    }
}
