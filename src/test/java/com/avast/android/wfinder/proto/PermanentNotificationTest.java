/*
 * Calls PermanentNotification.update and reads the posted notification back from Robolectric's
 * shadow NotificationManager, using tag "NOTIFICATION_PERMANENT_TAG" and id 1013. The first test
 * shows that with Wi-Fi off and the setting on, the title tells that Wi-Fi is off, and that a
 * later update with the setting off removes the notification. The second connects to an open
 * network and selects it in HotspotManager. It checks the connected text, then fires the tap
 * intent and checks that SecurityCheckAnimActivity starts with that hotspot.
 */
package com.avast.android.wfinder.proto;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.avast.android.wfinder.DataTestHost;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.SecurityCheckAnimActivity;
import com.avast.android.wfinder.service.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * With the permanent notification on, it tells the Wi-Fi state (here: Wi-Fi off); switched
 * off, it goes away; a tap opens what its state offers.
 */
@RunWith(RobolectricTestRunner.class)
public class PermanentNotificationTest {

    @Test
    public void permanentNotificationShowsWifiOffUntilSwitchedOff() {
        // Wi-Fi is switched off first, so update sees the off state.
        Context context = RuntimeEnvironment.getApplication();
        ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        AppSettings settings = ServiceLocator2.getService(AppSettings.class);
        // update reads this setting on each call, so it has to be set before the call.
        settings.setNotifPermanent(true);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        ServiceLocator2.getService(PermanentNotification.class).update();

        // The tag and id must match the ones update posts under; the shadow returns null when
        // nothing is posted there.
        Notification shown = shadowOf(nm).getNotification("NOTIFICATION_PERMANENT_TAG", 1013);
        // The resource name is used as it stands; the test compares against the resolved string,
        // not the name.
        assertEquals(context.getString(R.string.notification_wiif_is_turned_off),
                shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The same update call, now with the setting off, takes the notification away, so the
        // lookup then yields null.
        settings.setNotifPermanent(false);
        ServiceLocator2.getService(PermanentNotification.class).update();
        assertNull(shadowOf(nm).getNotification("NOTIFICATION_PERMANENT_TAG", 1013));
    }

    @Test
    public void connectedNetworkNotYetCheckedOffersTheSecurityCheckOnTap() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // "Cafe" is an open network with only [ESS] in its capabilities.
        DataTestHost.connectWifi("Cafe", "00:11:22:33:44:02", "[ESS]");
        // The selected hotspot has the connected network's SSID, and its SSID comes back in the
        // extra that the tap opens.
        ServiceLocator2.getService(HotspotManager.class).setSelected(new WifiAccessPoint.Builder().ssid("Cafe").securityType(1).build());
        ServiceLocator2.getService(AppSettings.class).setNotifPermanent(true);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        ServiceLocator2.getService(PermanentNotification.class).update();

        Notification shown = shadowOf(nm).getNotification("NOTIFICATION_PERMANENT_TAG", 1013);
        assertEquals(context.getString(R.string.notification_connected_desc),
                shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Sending the PendingIntent only queues the start, and idling the main looper lets it run
        // before the shadow is read.
        shown.contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SecurityCheckAnimActivity.class.getName(), started.getComponent().getClassName());
        // BUNDLE_CURRENT_HOTSPOT carries the hotspot as a Serializable, so it is cast back to read
        // the SSID.
        assertEquals("Cafe", ((WifiAccessPoint) started.getSerializableExtra("BUNDLE_CURRENT_HOTSPOT")).getSsid());
    }
}
