package com.avast.android.wfinder.proto;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.wifi.WifiManager;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.service.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J9: with the permanent notification on, it tells the Wi-Fi state (here: Wi-Fi off); switched
 * off, it goes away.
 */
@RunWith(RobolectricTestRunner.class)
public class PermanentNotificationTest {

    @Test
    public void permanentNotificationShowsWifiOffUntilSwitchedOff() {
        Context context = RuntimeEnvironment.getApplication();
        ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        AppSettings settings = ServiceLocator2.getService(AppSettings.class);
        settings.setNotifPermanent(true);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        ServiceLocator2.getService(PermanentNotification.class).update();

        Notification shown = shadowOf(nm).getNotification("NOTIFICATION_PERMANENT_TAG", 1013);
        assertEquals(context.getString(R.string.notification_wiif_is_turned_off),
                shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        settings.setNotifPermanent(false);
        ServiceLocator2.getService(PermanentNotification.class).update();
        assertNull(shadowOf(nm).getNotification("NOTIFICATION_PERMANENT_TAG", 1013));
    }
}
