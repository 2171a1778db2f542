/*
 * Runs the one-tap connection check against a LocalWebServer, whose captive-portal URL ServerUrls
 * sets for R.string.check_captive_portal_url once per class and clears afterwards. One test goes
 * through OneTapActivity to OneTapFeedActivity. The other drives BestConnectionHelper directly
 * with a bare OneTapPresenter listener and counts the requests the server logs. Both wait for
 * BestConnectionHelper.isRunning to turn false before checking anything.
 */
package com.avast.android.wfinder.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.core.ServerUrls;
import com.avast.android.wfinder.proto.BestConnectionHelper;
import com.avast.android.wfinder.proto.OneTapPresenter;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.backend.LocalWebServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One-tap connect tests the open Wi-Fi in range, finds that it reaches the internet (the
 * captive-portal check answers 204) and the result screen shows it connected.
 */
@RunWith(RobolectricTestRunner.class)
public class OneTapActivityTest {

    /**
     * Shared by both tests for the whole class, so its request log still holds the requests of
     * whichever test ran earlier.
     */
    private static LocalWebServer web;

    @BeforeClass
    public static void startServers() throws Exception {
        web = new LocalWebServer();
        web.start();
        ServerUrls.set(R.string.check_captive_portal_url, web.getCaptivePortalUrl());
    }

    @AfterClass
    public static void stopServers() {
        web.stop();
        ServerUrls.set(R.string.check_captive_portal_url, null);
    }

    @After
    public void endProcess() throws Exception {
        ScreenTestSupport.endProcess();
    }

    @Test
    public void openWifiWithInternetEndsConnected() throws Exception {
        DataTestHost.connectWifi("Library", "00:11:22:33:44:01", "[ESS]");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OneTapActivity.start(caller);
        final OneTapActivity activity = Robolectric.buildActivity(OneTapActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        // The check ends once the network reaches the internet. (Robolectric runs the progress
        // ring's endless cycle only twice, so the ring never winds down by itself: X closes it.)
        BestConnectionHelper helper = ServiceLocator2.getService(BestConnectionHelper.class);
        DataTestHost.await(() -> !helper.isRunning());
        // The server logs each request as method and path; a GET of /generate_204 shows the check
        // reached the captive-portal URL.
        assertTrue(web.getRequests().contains("GET /generate_204"));
        // Closing with the toolbar's back view is what starts the result screen and finishes this
        // one.
        activity.findViewById(R.id.toolbar_detail_back).performClick();

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(OneTapFeedActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        OneTapFeedActivity feed = Robolectric.buildActivity(OneTapFeedActivity.class, result).setup().get();
        assertEquals(feed.getString(R.string.connect_feed_connected),
                ((TextView) feed.findViewById(R.id.feed_header_result)).getText().toString());
        assertEquals("Library", ((TextView) feed.findViewById(R.id.feed_header_description)).getText().toString());
    }

    @Test
    public void internetFoundWithoutScreenEndsTheSearch() throws Exception {
        DataTestHost.connectWifi("Library", "00:11:22:33:44:01", "[ESS]");
        // Counted before the run because the shared log may already hold the other test's
        // requests; the assertion then needs exactly one more.
        int checks = Collections.frequency(web.getRequests(), "GET /generate_204");
        BestConnectionHelper helper = ServiceLocator2.getService(BestConnectionHelper.class);
        helper.setListener(new OneTapPresenter());
        helper.runTests();

        DataTestHost.await(() -> !helper.isRunning());
        // a network tested again would be asked 1 s after its test starts
        Thread.sleep(2500);
        // Sleeping 2.5 s after the search ends leaves room for a repeat request at 1 s. The count
        // must still have grown by exactly one, so no network was tested twice.
        assertEquals(checks + 1, Collections.frequency(web.getRequests(), "GET /generate_204"));
    }
}
