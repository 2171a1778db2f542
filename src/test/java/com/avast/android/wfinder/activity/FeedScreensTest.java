/*
 * Builds each result activity from its own createIntent, using a hand-made WifiAccessPoint or
 * device map, and reads the texts it shows. No servers are involved. ScreenTestSupport.endProcess
 * runs after each test, so the tests do not depend on each other.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.service.discovery.DiscoveryDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.NumberFormat;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Result screens: the security result shows the verdict and leads to the security card; the speed
 * result shows the measured speeds; the discovery result counts and lists the devices found; the
 * offline download result tells how many hotspots came.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedScreensTest {

    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    @Test
    public void vulnerableSecurityResultLeadsToTheSecurityCard() {
        Context context = RuntimeEnvironment.getApplication();
        WifiAccessPoint hotspot = new WifiAccessPoint.Builder().ssid("Cafe").customName("hotspot-1").build();
        // The verdict is passed as the string key SECURITY_CHECK_VULNERABLE, and the header must
        // show the matching vulnerable text.
        SecurityCheckAnimFeedActivity activity = Robolectric.buildActivity(SecurityCheckAnimFeedActivity.class,
                SecurityCheckAnimFeedActivity.createIntent(context, "SECURITY_CHECK_VULNERABLE", hotspot, false)).setup().get();

        assertEquals(activity.getString(R.string.security_check_animation_feed_vulnerable),
                ((TextView) activity.findViewById(R.id.feed_header_result)).getText().toString());
        // The details button opens the hotspot's detail screen.
        activity.findViewById(R.id.feed_show_details).performClick();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotspotDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The scroll extra is expected to be 3. The default 0 means a missing extra fails as well.
        assertEquals(3, detail.getIntExtra("BUNDLE_SCROLL_TO", 0));
    }

    @Test
    public void speedResultShowsDownloadAndUpload() {
        Context context = RuntimeEnvironment.getApplication();
        // The speeds 12300 and 2100 are expected on screen as 12.3 and 2.1, divided by 1000 with
        // one decimal.
        WifiAccessPoint hotspot = new WifiAccessPoint.Builder().ssid("Cafe").downloadSpeed(12300).uploadSpeed(2100).build();
        SpeedFeedActivity activity = Robolectric.buildActivity(SpeedFeedActivity.class,
                SpeedFeedActivity.createIntent(context, hotspot, false, false)).setup().get();

        assertEquals("Cafe", ((TextView) activity.findViewById(R.id.feed_header_description)).getText().toString());
        // String.format uses the default locale, so the expected decimal separator follows the
        // same locale as the screen's text, for example "12,3" where the comma is the separator.
        assertEquals(String.format("%.1f", 12.3f), ((TextView) activity.findViewById(R.id.tv_speed_down)).getText().toString());
        assertEquals(String.format("%.1f", 2.1f), ((TextView) activity.findViewById(R.id.tv_speed_up)).getText().toString());
    }

    @Test
    public void offlineDownloadResultShowsTheHotspotCount() {
        Context context = RuntimeEnvironment.getApplication();
        // as OfflineModeDetailFragment starts it when a download ends
        OfflineFeedActivity activity = Robolectric.buildActivity(OfflineFeedActivity.class,
                OfflineFeedActivity.createIntent(context, 1234, true, false, false, null)).setup().get();

        String description = ((TextView) activity.findViewById(R.id.feed_header_description)).getText().toString();
        // NumberFormat gives the locale's grouping, for example "1,234", so the check does not
        // depend on how the screen groups digits.
        assertTrue(description, description.contains(NumberFormat.getNumberInstance().format(1234)));
    }

    @Test
    public void discoveryResultCountsAndListsTheDevices() {
        Context context = RuntimeEnvironment.getApplication();
        // Keys are IP addresses. Each device is given its IP, MAC and name.
        ConcurrentHashMap<String, DiscoveryDevice> devices = new ConcurrentHashMap<>();
        devices.put("192.168.1.1", new DiscoveryDevice("192.168.1.1", "00:11:22:33:44:55", "router"));
        devices.put("192.168.1.20", new DiscoveryDevice("192.168.1.20", "66:77:88:99:aa:bb", "laptop"));
        DiscoveryFeedActivity activity = Robolectric.buildActivity(DiscoveryFeedActivity.class,
                DiscoveryFeedActivity.createIntent(context, devices, "Home", false)).setup().visible().get();
        ShadowLooper.idleMainLooper();

        RecyclerView list = activity.findViewById(R.id.list);
        // A RecyclerView binds rows into child views only when it is measured and laid out.
        // Without this 480 x 2000 pass, getChildCount would return 0 and no IP could be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);

        String count = ((TextView) activity.findViewById(R.id.device_count)).getText().toString();
        // Only checks that the device count text contains the digit 2.
        assertTrue(count, count.contains("2"));
        StringBuilder ips = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView ip = list.getChildAt(i).findViewById(R.id.txt_ip);
            if (ip != null) {
                ips.append(ip.getText()).append(' ');
            }
        }
        assertTrue(ips.toString(), ips.toString().contains("192.168.1.20") && ips.toString().contains("192.168.1.1 "));
    }
}
