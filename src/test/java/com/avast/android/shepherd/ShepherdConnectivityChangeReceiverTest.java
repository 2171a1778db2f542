/*
 * Tests how ShepherdConnectivityChangeReceiver reacts to connectivity broadcasts. A test sets the
 * PreferenceStore's last check time to decide whether a download is due. It then checks the shadow
 * application's started services and looks for the failsafe alarm in the shadow alarm manager.
 */
package com.avast.android.shepherd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.avast.android.shepherd.core.internal.PreferenceStore;
import com.avast.android.wfinder.DataTestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ShepherdConnectivityChangeReceiverTest {

    private Application app;
    private PreferenceStore store;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        store = PreferenceStore.getInstance(app); // enabled by ProjectApp's Shepherd init
        // the start's own config check is done, and what it started is set aside
        DataTestHost.await(() -> store.getLastCheckTime() > 0);
        // Without clearing, getNextStartedService below would return the service that the start
        // itself launched.
        shadowOf(app).clearStartedServices();
    }

    private boolean failsafeScheduled() {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            // Alarms without a PendingIntent are skipped, and a match depends only on the saved
            // intent's action.
            if (alarm.operation != null && "intent.action.SHEPHERD_CONNECTIVITY_FAILSAFE".equals(
                    shadowOf(alarm.operation).getSavedIntent().getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void connectingDownloadsAtMostHourlyAndSchedulesTheFailsafe() {
        assertFalse(failsafeScheduled());
        // A check made just now makes the connect event too early for a download, yet the failsafe
        // alarm must still be set.
        store.setLastCheckTime(System.currentTimeMillis());
        new ShepherdConnectivityChangeReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(failsafeScheduled());

        // Two hours back (2 × 3,600,000 ms) is past the hourly limit, so the failsafe action must
        // start the download service.
        store.setLastCheckTime(System.currentTimeMillis() - 2 * 3600000L);
        new ShepherdConnectivityChangeReceiver().onReceive(app, new Intent("intent.action.SHEPHERD_CONNECTIVITY_FAILSAFE"));
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(ShepherdDownloadService.class.getName(), download.getComponent().getClassName());
        // The default of true means the assertion passes only if the extra is present and false.
        assertFalse(download.getBooleanExtra("intent.extra.FORCE_UPDATE", true));
    }

    @Test
    public void losingConnectivityStartsNothing() {
        store.setLastCheckTime(0);
        // noConnectivity is the extra that marks a lost connection. With a last check of 0 a
        // download would otherwise be due, yet nothing may start.
        Intent lost = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("noConnectivity", true);
        new ShepherdConnectivityChangeReceiver().onReceive(app, lost);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
