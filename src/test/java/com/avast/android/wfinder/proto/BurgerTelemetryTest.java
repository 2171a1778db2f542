/*
 * Exercises the app's Burger telemetry pipeline against a local auth server with a
 * TelemetryCollector service behind it. An event goes from BurgerTracker2 to BurgerMessageService,
 * which the test runs by reflection. From there it goes into an on-disk record queue and a
 * scheduled BurgerJob. The test then calls the upload itself through serverConnector.uploadPending
 * and checks the batches the collector received. Other tests cover the retry path, remote config
 * rules that deny events, and the install referrer.
 */
package com.avast.android.wfinder.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.ReferralReceiver;
import com.avast.android.burger.internal.server.BackendSettings;
import com.avast.android.ffl.AbstractFFLClient;
import com.avast.android.shepherd.ShepherdManager;
import com.avast.android.wfinder.DataTestHost;
import com.avast.backend.AuthServer;
import com.avast.backend.TelemetryCollector;
import com.evernote.android.job.JobManager;
import com.google.protobuf.ByteString;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Telemetry of the app as ProjectApp starts it: the Burger that initAnalytics set up, pointed at
 * the collector stand-in behind the FFL auth stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BurgerTelemetryTest {

    /**
     * A single server for the class, reached over plain HTTP, and the collector mounted on it at
     * TelemetryCollector.PATH.
     */
    private static AuthServer server;
    private static TelemetryCollector collector;
    private Application app;
    private BurgerTracker2 tracker;
    /**
     * Created once per test by Robolectric.setupService; runBurgerMessageService calls its handler
     * directly.
     */
    private BurgerMessageService service;

    @BeforeClass
    public static void startCollector() throws Exception {
        collector = new TelemetryCollector();
        server = new AuthServer();
        server.addService(TelemetryCollector.PATH, collector);
        server.start();
        // The local server speaks plain HTTP, so the FFL client's scheme and Burger's backend host
        // are redirected to it. stopCollector restores the scheme and clears the host.
        AbstractFFLClient.authScheme = "http://";
        BackendSettings.localServer = server.getHost();
    }

    @AfterClass
    public static void stopCollector() {
        BackendSettings.localServer = null;
        AbstractFFLClient.authScheme = "https://";
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        tracker = ServiceLocator2.getService(BurgerTracker2.class);
        service = Robolectric.setupService(BurgerMessageService.class);
        // Reset on every test because failedUploadIsKeptAndRetried switches the collector off.
        collector.setAvailable(true);
    }

    @Test
    public void trackedEventReachesCollectorInBatch() throws Exception {
        tracker.trackEvent(new int[]{11, 3, 7});
        runBurgerMessageService();
        // Handling the event queues it and schedules the upload job under the BurgerJob tag.
        assertFalse(JobManager.instance().getAllJobRequestsForTag("BurgerJob").isEmpty());

        // what the scheduled BurgerJob runs
        assertEquals(3, tracker.getBurger().serverConnector.uploadPending());

        assertTrue(collectorHas(11, 3, 7));
        // The queued records are removed once the upload has succeeded.
        assertTrue(records().isEmpty());
        // signed with the FFL1 key that the client registered for (/V1/REG)
        List<AuthServer.SignedRequest> signed = server.getSignedRequests();
        // Checks the most recent signed request, which must be the telemetry upload signed with
        // FFL version 1.
        assertEquals(1, signed.get(signed.size() - 1).fflVersion);
        assertEquals(TelemetryCollector.PATH, signed.get(signed.size() - 1).path);
    }

    @Test
    public void failedUploadIsKeptAndRetried() throws Exception {
        tracker.trackEvent(new int[]{11, 3, 8});
        runBurgerMessageService();
        // The collector is switched off after the event is queued and before the upload, so only
        // the upload fails.
        collector.setAvailable(false);

        assertNotEquals(3, tracker.getBurger().serverConnector.uploadPending());
        assertFalse(collectorHas(11, 3, 8));
        // The failed record stays on disk, and a retry job is scheduled under the BurgerJob tag
        // with a retry- prefix.
        assertFalse(records().isEmpty());
        assertFalse(JobManager.instance().getAllJobRequestsForTag("retry-BurgerJob").isEmpty());

        // the retry finds the collector back
        collector.setAvailable(true);
        // Runs the registered retry callback directly instead of waiting for JobManager to run the
        // job.
        RetryManager.getInstance().getCallback("BurgerJob").retry();
        assertTrue(collectorHas(11, 3, 8));
        assertTrue(records().isEmpty());
    }

    @Test
    public void eventDeniedByRemoteConfigRuleIsNotSent() throws Exception {
        // the start's Burger applies its first config on a pool thread, then schedules its heartbeat
        DataTestHost.await(() -> !JobManager.instance().getAllJobRequestsForTag("HeartBeatJob").isEmpty());
        // a downloaded remote config whose Burger section denies 11.3.9
        applyRemoteBurgerRule("-11.3.9");

        // 11.3.9 matches the denied tag exactly, while 11.3.10 differs in its last value and must
        // still be uploaded.
        tracker.trackEvent(new int[]{11, 3, 9});
        tracker.trackEvent(new int[]{11, 3, 10});
        runBurgerMessageService();
        // The upload's result is not checked; only what the collector received matters here.
        tracker.getBurger().serverConnector.uploadPending();

        assertFalse(collectorHas(11, 3, 9));
        assertTrue(collectorHas(11, 3, 10));
    }

    @Test
    public void eventDeniedByWildcardRuleIsNotSent() throws Exception {
        DataTestHost.await(() -> !JobManager.instance().getAllJobRequestsForTag("HeartBeatJob").isEmpty());
        // a remote rule that denies any first value followed by 3.9
        applyRemoteBurgerRule("-*.3.9");

        // The wildcard matches any first value, so 12.3.9 is denied and 12.3.10 passes.
        tracker.trackEvent(new int[]{12, 3, 9});
        tracker.trackEvent(new int[]{12, 3, 10});
        runBurgerMessageService();
        tracker.getBurger().serverConnector.uploadPending();

        assertFalse(collectorHas(12, 3, 9));
        assertTrue(collectorHas(12, 3, 10));
    }

    @Test
    public void installReferrerIsSentAsEvent() throws Exception {
        // The referrer arrives URL-encoded and the collector's trace must hold it decoded, turning
        // utm_source%3Dstore into utm_source=store.
        Intent referral = new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source%3Dstore");
        // The receiver is called directly, as the system would call it for the broadcast.
        new ReferralReceiver().onReceive(app, referral);
        runBurgerMessageService();
        tracker.getBurger().serverConnector.uploadPending();

        WFinderProtos2.Trace referrer = collectorTrace(11, 0, 4);
        assertEquals("referrer", referrer.getSpans(0).getKey());
        assertEquals("utm_source=store", referrer.getSpans(0).getValue());
    }

    /** Handles the events handed to BurgerMessageService, as the service does. */
    private void runBurgerMessageService() throws Exception {
        // onHandleIntent is not public, hence the reflection. Calling it runs the work
        // synchronously on the test thread instead of on the service's worker thread. The loop
        // drains every recorded service start and hands only those aimed at BurgerMessageService
        // to the handler.
        Method onHandleIntent = BurgerMessageService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        onHandleIntent.setAccessible(true);
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (BurgerMessageService.class.getName().equals(intent.getComponent().getClassName())) {
                onHandleIntent.invoke(service, intent);
            }
        }
    }

    /** The records BurgerMessageService queued on disk for the upload. */
    private List<WFinderProtos2.Report> records() {
        // Reads the queue from the app's storage with a new RecordQueue instance, so it reflects
        // what is on disk rather than in memory.
        return new RecordQueue(null).loadRecords(app);
    }

    private boolean collectorHas(Integer... values) {
        return collectorTrace(values) != null;
    }

    /**
     * Returns the first trace whose values equal the arguments in the same order and length, so
     * 11,3,9 does not match 11,3,10. It returns null when the collector has no such trace.
     */
    private WFinderProtos2.Trace collectorTrace(Integer... values) {
        for (WFinderProtos2.Batch batch : collector.getBatches()) {
            for (WFinderProtos2.Report report : batch.getReportsList()) {
                for (WFinderProtos2.Trace trace : report.getTracesList()) {
                    if (trace.getValuesList().equals(Arrays.asList(values))) {
                        return trace;
                    }
                }
            }
        }
        return null;
    }

    /** Hands the app a downloaded remote config whose Burger section holds the given rule. */
    private void applyRemoteBurgerRule(String tag) throws Exception {
        // The rule goes in as a Burger tag of the config's common section.
        ShepherdProto.ShepherdConfig config = ShepherdProto.ShepherdConfig.newBuilder()
                .setCommonConfig(ShepherdProto.CommonConfig.newBuilder()
                        .setBurgerConfig(ShepherdProto.BurgerConfig.newBuilder()
                                .addTag(ByteString.copyFromUtf8(tag))))
                .build();
        // The config bytes are handed straight to ShepherdManager as if a download had just
        // finished, with no server involved.
        ShepherdManager.getInstance(app).onConfigUpdated(app, config.toByteArray());
    }
}
