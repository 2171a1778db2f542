package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.Intent;

import com.avast.android.shepherd.ConfigRegistry;
import com.avast.android.shepherd.ShepherdDownloadService;
import com.avast.android.shepherd.ShepherdManager;
import com.avast.android.wfinder.DataTestHost;
import com.avast.backend.ConfigServer;
import com.google.protobuf.ByteString;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Events the screens track go through the Tracker that ProjectApp builds to Google Analytics,
 * unless a filter rule from the remote config (Shepherd's trackingFilteringRules) keeps them out.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackingTest {

    private static ConfigServer config;

    @BeforeClass
    public static void startServer() throws Exception {
        config = new ConfigServer();
        config.start();
        ConfigRegistry.serverUrl = config.getConfigUrl();
    }

    @AfterClass
    public static void stopServer() {
        config.stop();
        ConfigRegistry.serverUrl = null;
    }

    /** The next process's start fetches the config too: it gets one without rules. */
    @After
    public void clearRules() {
        config.setConfig("WIFI_FINDER", ShepherdProto.ShepherdConfig.newBuilder()
                .setCommonConfig(ShepherdProto.CommonConfig.newBuilder()).build().toByteArray());
    }

    private static boolean sent(String category, String label) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
            if (item.msg.contains("&ec=" + category) && item.msg.contains("&el=" + label)) {
                return true;
            }
        }
        return false;
    }

    private static boolean screenSent(String screenName) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
            if (item.msg.contains("&t=screenview") && item.msg.contains("&cd=" + screenName + ",")) {
                return true;
            }
        }
        return false;
    }

    /** The remote config serves the rule, and a forced download hands it to the app's listeners. */
    private static void applyRemoteRule(String rule) throws Exception {
        config.setConfig("WIFI_FINDER", ShepherdProto.ShepherdConfig.newBuilder()
                .setCommonConfig(ShepherdProto.CommonConfig.newBuilder()
                        .addPayload(ByteString.copyFromUtf8(rule)))
                .build().toByteArray());
        Context context = RuntimeEnvironment.getApplication();
        final AtomicBoolean rulesArrived = new AtomicBoolean();
        // called after the app's own listeners (the tracking config among them) have the new config
        ShepherdManager.ShepherdListener listener = new ShepherdManager.ShepherdListener() {
            @Override
            public void onShepherdReady(ShepherdManager manager) {
                rulesArrived.set(manager.getRulesProvider().getPayloads().size() == 1);
            }
        };
        ShepherdManager.addListener(listener);

        Intent forced = new Intent(context, ShepherdDownloadService.class).putExtra("intent.extra.FORCE_UPDATE", true);
        Robolectric.buildService(ShepherdDownloadService.class, forced).create().startCommand(0, 1);
        DataTestHost.await(rulesArrived::get);
    }

    @Test
    public void trackedEventReachesGoogleAnalytics() {
        // as BottomBarActivity does on a tap on its Map item
        AnalyticsTracker.trackEvent("BOTTOM_BAR_MENU", "Tap_on_item", "Map", null);

        assertTrue(sent("BOTTOM_BAR_MENU", "Map"));
    }

    @Test
    public void shepherdFilterRuleKeepsMatchingEventsOut() throws Exception {
        applyRemoteRule("-/category=BOTTOM_BAR_MENU/label=Map");

        AnalyticsTracker.trackEvent("BOTTOM_BAR_MENU", "Tap_on_item", "Map", null);
        AnalyticsTracker.trackEvent("BOTTOM_BAR_MENU", "Tap_on_item", "Offline", null);

        assertFalse(sent("BOTTOM_BAR_MENU", "Map"));
        assertTrue(sent("BOTTOM_BAR_MENU", "Offline"));
    }

    @Test
    public void shepherdFilterRuleKeepsMatchingScreensOut() throws Exception {
        applyRemoteRule("-/screen=MENU");

        // as DrawerFragment and AllNetworksInRangeFragment do when they are shown
        AnalyticsTracker.trackScreenName("MENU");
        AnalyticsTracker.trackScreenName("WIFI_NEARBY");

        assertFalse(screenSent("MENU"));
        assertTrue(screenSent("WIFI_NEARBY"));
    }
}
