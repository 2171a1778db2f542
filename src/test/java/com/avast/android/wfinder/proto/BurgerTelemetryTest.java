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
import android.os.Bundle;

import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.server.BackendSettings;
import com.avast.android.ffl.AbstractFFLClient;
import com.avast.backend.AuthServer;
import com.avast.backend.TelemetryCollector;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.v21.PlatformJobService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BurgerTelemetryTest {

    /** The config source Burger listens to (the app's is fed by the remote config). */
    static class RulesProvider extends BundleProvider<Bundle> {
        @Override
        protected Bundle buildBundle(Bundle bundle) {
            return bundle;
        }
    }

    // Burger can be initialized once per process, so the tests share it, the application it was
    // initialized with, the servers and the message service.
    private static Application app;
    private static AuthServer server;
    private static TelemetryCollector collector;
    private static RulesProvider rules;
    private static BurgerTracker tracker;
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
            rules = new RulesProvider();
            tracker = BurgerTracker.initialize(app, BurgerConfig.builder()
                    .setGuid("00000000-0000-0001-0000-000000000002").setProfileId("device")
                    .setProductVersion("1.0").setProductCode(46).setEventTypePrefix(11).build(), rules);
            service = Robolectric.setupService(BurgerMessageService.class);
        }
        collector.setAvailable(true);
    }

    @Test
    public void trackedEventReachesCollectorInBatch() throws Exception {
        tracker.handleEvent(new CodedEvent(new int[]{11, 3, 7}));
        runBurgerMessageService();
        assertFalse(JobManager.instance().getAllJobRequestsForTag("BurgerJob").isEmpty());

        // what the scheduled BurgerJob runs
        assertEquals(3, tracker.serverConnector.uploadPending());

        assertTrue(collectorHas(11, 3, 7));
        assertTrue(records().isEmpty());
    }

    @Test
    public void failedUploadIsKeptAndRetried() throws Exception {
        tracker.handleEvent(new CodedEvent(new int[]{11, 3, 8}));
        runBurgerMessageService();
        collector.setAvailable(false);

        assertNotEquals(3, tracker.serverConnector.uploadPending());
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
    public void eventDeniedByConfigRuleIsNotQueued() throws Exception {
        Bundle config = new Bundle();
        config.putStringArrayList("burgerFilteringRules", new ArrayList<>(Arrays.asList("-11.3.9")));
        rules.update(config);

        tracker.handleEvent(new CodedEvent(new int[]{11, 3, 9}));
        tracker.handleEvent(new CodedEvent(new int[]{11, 3, 10}));
        runBurgerMessageService();
        tracker.serverConnector.uploadPending();

        assertFalse(collectorHas(11, 3, 9));
        assertTrue(collectorHas(11, 3, 10));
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
        for (WFinderProtos2.Batch batch : collector.getBatches()) {
            for (WFinderProtos2.Report report : batch.getReportsList()) {
                for (WFinderProtos2.Trace trace : report.getTracesList()) {
                    if (trace.getValuesList().equals(Arrays.asList(values))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
