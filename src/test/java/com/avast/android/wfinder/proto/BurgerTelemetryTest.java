package com.avast.android.wfinder.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;

import com.avast.android.burger.internal.BurgerCore;
import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.ReferralReceiver;
import com.avast.android.burger.internal.server.BackendSettings;
import com.avast.android.ffl.AbstractFFLClient;
import com.avast.android.shepherd.ShepherdManager;
import com.avast.android.wfinder.core.ProjectApp;
import com.avast.backend.AuthServer;
import com.avast.backend.TelemetryCollector;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.v21.PlatformJobService;
import com.google.protobuf.ByteString;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
@Config(application = BurgerTelemetryTest.TestHost.class)
public class BurgerTelemetryTest {

    /** The app without its networked start-up: the test starts Burger, pointed at the stand-in. */
    public static class TestHost extends ProjectApp {
        @Override
        public boolean shouldSkipInit() {
            return true;
        }
    }

    // Burger can be initialized once per process, so the tests share it, the application it was
    // initialized with, the servers and the message service.
    private static Application app;
    private static AuthServer server;
    private static TelemetryCollector collector;
    private static BurgerTracker2 tracker;
    private static BurgerMessageService service;

    @Before
    public void setUp() throws Exception {
        // the package manager is reset for every test
        declareJobService();
        if (tracker == null) {
            app = RuntimeEnvironment.getApplication();
            collector = new TelemetryCollector();
            server = new AuthServer();
            server.addService(TelemetryCollector.PATH, collector);
            server.start();
            AbstractFFLClient.authScheme = "http://";
            BackendSettings.localServer = server.getHost();
            forgetEarlierBurger();
            // Burger starts in background tasks; run them in line so no test races the start
            ShadowPausedAsyncTask.overrideExecutor(new Executor() {
                @Override
                public void execute(Runnable command) {
                    command.run();
                }
            });
            tracker = new BurgerTracker2(app);
            tracker.init2();
            service = Robolectric.setupService(BurgerMessageService.class);
        }
        collector.setAvailable(true);
    }

    @Test
    public void trackedEventReachesCollectorInBatch() throws Exception {
        tracker.trackEvent(new int[]{11, 3, 7});
        runBurgerMessageService();
        assertFalse(JobManager.instance().getAllJobRequestsForTag("BurgerJob").isEmpty());

        // what the scheduled BurgerJob runs
        assertEquals(3, tracker.getBurger().serverConnector.uploadPending());

        assertTrue(collectorHas(11, 3, 7));
        assertTrue(records().isEmpty());
    }

    @Test
    public void failedUploadIsKeptAndRetried() throws Exception {
        tracker.trackEvent(new int[]{11, 3, 8});
        runBurgerMessageService();
        collector.setAvailable(false);

        assertNotEquals(3, tracker.getBurger().serverConnector.uploadPending());
        assertFalse(collectorHas(11, 3, 8));
        assertFalse(records().isEmpty());
        assertFalse(JobManager.instance().getAllJobRequestsForTag("retry-BurgerJob").isEmpty());

        // the retry finds the collector back
        collector.setAvailable(true);
        RetryManager.getInstance().getCallback("BurgerJob").retry();
        assertTrue(collectorHas(11, 3, 8));
        assertTrue(records().isEmpty());
    }

    @Test
    public void eventDeniedByRemoteConfigRuleIsNotSent() throws Exception {
        // a downloaded remote config whose Burger section denies 11.3.9
        ShepherdProto.ShepherdConfig config = ShepherdProto.ShepherdConfig.newBuilder()
                .setCommonConfig(ShepherdProto.CommonConfig.newBuilder()
                        .setBurgerConfig(ShepherdProto.BurgerConfig.newBuilder()
                                .addTag(ByteString.copyFromUtf8("-11.3.9"))))
                .build();
        ShepherdManager.getInstance(app).onConfigUpdated(app, config.toByteArray());

        tracker.trackEvent(new int[]{11, 3, 9});
        tracker.trackEvent(new int[]{11, 3, 10});
        runBurgerMessageService();
        tracker.getBurger().serverConnector.uploadPending();

        assertFalse(collectorHas(11, 3, 9));
        assertTrue(collectorHas(11, 3, 10));
    }

    @Test
    public void installReferrerIsSentAsEvent() throws Exception {
        Intent referral = new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source%3Dstore");
        new ReferralReceiver().onReceive(app, referral);
        runBurgerMessageService();
        tracker.getBurger().serverConnector.uploadPending();

        WFinderProtos2.Trace referrer = collectorTrace(11, 0, 4);
        assertEquals("referrer", referrer.getSpans(0).getKey());
        assertEquals("utm_source=store", referrer.getSpans(0).getValue());
    }

    /**
     * Burger is a process singleton; an application started by an earlier test may have
     * initialized it against the production backend.
     */
    private static void forgetEarlierBurger() throws Exception {
        setStatic(BurgerTracker.class, "initialized", false);
        setStatic(BurgerCore.class, "instance", null);
        setStatic(JobCallbacks.class, "instance", null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * android-job schedules only when its service and the boot permission are declared (as
     * android-job's manifest does).
     */
    private void declareJobService() {
        Application current = RuntimeEnvironment.getApplication();
        PackageInfo packageInfo = shadowOf(current.getPackageManager()).getInternalMutablePackageInfo(current.getPackageName());
        packageInfo.requestedPermissions = new String[]{Manifest.permission.RECEIVE_BOOT_COMPLETED};
        packageInfo.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        ServiceInfo info = new ServiceInfo();
        info.name = PlatformJobService.class.getName();
        info.packageName = current.getPackageName();
        info.permission = "android.permission.BIND_JOB_SERVICE";
        info.applicationInfo = current.getApplicationInfo();
        shadowOf(current.getPackageManager()).addOrUpdateService(info);
    }

    /** Handles the events handed to BurgerMessageService, as the service does. */
    private void runBurgerMessageService() throws Exception {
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
        return new RecordQueue(null).loadRecords(app);
    }

    private boolean collectorHas(Integer... values) {
        return collectorTrace(values) != null;
    }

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
}
