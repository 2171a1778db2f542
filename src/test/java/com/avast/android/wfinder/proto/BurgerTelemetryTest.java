package com.avast.android.wfinder.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.server.BackendSettings;
import com.avast.android.ffl.AbstractFFLClient;
import com.avast.backend.AuthServer;
import com.avast.backend.TelemetryCollector;
import com.evernote.android.job.JobManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BurgerTelemetryTest {

    // Burger can be initialized once per process, so the server and the tracker are shared.
    private static AuthServer server;
    private static TelemetryCollector collector;
    private static BurgerTracker2 tracker;

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        if (tracker == null) {
            collector = new TelemetryCollector();
            server = new AuthServer();
            server.addService(TelemetryCollector.PATH, collector);
            server.start();
            AbstractFFLClient.authScheme = "http://";
            BackendSettings.localServer = server.getHost();
            tracker = new BurgerTracker2(app);
            tracker.init2();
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

        assertEquals(8, tracker.getBurger().serverConnector.uploadPending());
        assertFalse(collectorHas(11, 3, 8));
        assertFalse(records().isEmpty());

        // the retry that DataSender scheduled finds the collector back
        collector.setAvailable(true);
        RetryManager.getInstance().getCallback("BurgerJob").retry();
        assertTrue(collectorHas(11, 3, 8));
        assertTrue(records().isEmpty());
    }

    /** Handles the events the tracker handed to BurgerMessageService, as the service would. */
    private void runBurgerMessageService() throws Exception {
        Method onHandleIntent = BurgerMessageService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        onHandleIntent.setAccessible(true);
        BurgerMessageService service = Robolectric.setupService(BurgerMessageService.class);
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (BurgerMessageService.class.getName().equals(intent.getComponent().getClassName())) {
                onHandleIntent.invoke(service, intent);
            }
        }
    }

    private List<WFinderProtos2.Report> records() {
        // the records BurgerMessageService queued on disk for the upload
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
