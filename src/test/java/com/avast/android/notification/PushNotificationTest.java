/*
 * Runs the notification module end to end under Robolectric. setUp clears the component's static
 * init flag, builds the component with a tracking sink and a burger listener that record into two
 * lists, and registers the component's push listener with PushManager. Each test then passes a
 * SHOW bundle to EasyGcm.deliverMessage and checks the shadow NotificationManager, the recorded
 * events, the started activities or the scheduled alarms. Payloads are protobuf bytes encoded by
 * hand in payload and Base64-packed into the bundle by showCommand, so the tests control every
 * field the module reads.
 */
package com.avast.android.notification;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.avast.android.notification.internal.push.DelayedPushNotificationReceiver;
import com.avast.android.wfinder.proto.BodyTappedBurgerEvent;
import com.avast.android.wfinder.proto.BurgerEvent;
import com.avast.android.wfinder.proto.Event;
import com.avast.android.wfinder.proto.EventListener;
import com.avast.android.wfinder.proto.Ffl2Facade;
import com.avast.android.wfinder.proto.NotificationShownEvent;
import com.avast.android.wfinder.proto.NotificationTappedEvent;
import com.avast.android.wfinder.proto.PushConfig;
import com.avast.android.wfinder.proto.PushManager;
import com.avast.android.wfinder.proto.Tracker;
import com.avast.android.wfinder.proto.TimingEvent;
import com.avast.android.wfinder.proto.TrackingSink;
import com.evernote.android.job.util.JobApi;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import eu.inloop.easygcm.EasyGcm;
import retrofit.client.UrlConnectionClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push messages delivered by GCM (the easygcm stand-in) go through PushManager's listener to the
 * notification module and are shown as tracked notifications; a tap reaches the trackers.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /** Receives the app's intent when the notification is tapped. */
    public static class TargetActivity extends Activity {
    }

    /**
     * Filled only by the sink's sendEvent. The contains checks build new event objects, so they
     * pass only if an event equals another one made from the same campaign id.
     */
    private final List<Event> trackedEvents = new ArrayList<>();
    /**
     * Every BurgerEvent the component hands to its listener, in arrival order; the tap test reads
     * only the last one.
     */
    private final List<BurgerEvent> burgerEvents = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Registers TargetActivity with the shadow package manager, so an intent that names it can
        // resolve to an activity when the tap is handled.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(app, TargetActivity.class));
        // android-job (PushManager's retries) finds no job service in the test manifest: alarms it is.
        JobApi.setForceAllowApi14(true);
        // The component is a process-wide singleton; each test builds it on its own application.
        Field initialized = NotificationComponent.class.getDeclaredField("sInitialized");
        initialized.setAccessible(true);
        // The null receiver works because the field is static. Setting it to false lets init below
        // build the component again on this test's application.
        initialized.setBoolean(null, false);

        // Only sendEvent records; the other calls are ignored because the assertions check events
        // alone.
        TrackingSink sink = new TrackingSink() {
            @Override public void sendScreen(String screenName) { }
            @Override public void sendActivity(Activity activity) { }
            @Override public void sendActivityScreen(Activity activity, String title) { }
            @Override public void sendEvent(Event event) { trackedEvents.add(event); }
            @Override public void sendTiming(TimingEvent event) { }
            @Override public void sendDimensions(Map<Integer, String> values) { }
            @Override public void sendMetrics(Map<Integer, Float> values) { }
        };
        // Built before PushManager is set up, because its getPushEvent() listener must be passed
        // to the builder below.
        NotificationComponent component = NotificationComponent.init(new NotificationConfig.NotificationConfigBuilder()
                .setContext(app)
                .setTracker(new Tracker(Collections.singletonList(sink), null, -1))
                .setBurger(new EventListener() {
                    @Override
                    public void handleEvent(BurgerEvent event) {
                        burgerEvents.add(event);
                    }
                })
                .setIdOffset(android.R.drawable.stat_notify_chat)
                .setSettings(Ffl2Facade.getInstance())
                .build());

        // addModuleListener is the link that the SHOW bundles made by showCommand travel through
        // to the component.
        PushManager.getInstance().init(PushConfig.builder()
                .setContext(app)
                .setClient(new UrlConnectionClient())
                .setProductId("AWF")
                .setPushServerUrl("http://127.0.0.1:9")
                .setNewInstall(false)
                .addModuleListener(component.getPushEvent())
                .build());
    }

    @Test
    public void pushMessageIsShownAsNotification() throws Exception {
        // Version 1 with delay 0 means field 5 is left out, so the notification must be posted at
        // once. This is the only test that asserts deliverMessage's result.
        assertTrue(EasyGcm.deliverMessage("gcm", showCommand(payload(1, "campaign-1", "Free Wi-Fi", "Nearby", 0))));

        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Free Wi-Fi", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("Nearby", shadowOf(shown.get(0)).getContentText().toString());
        // Passes only if the shown event carries the same campaign id as field 4 of the payload.
        assertTrue(trackedEvents.contains(new NotificationShownEvent("campaign-1")));
    }

    @Test
    public void unsupportedPayloadVersionShowsNothing() throws Exception {
        // The same bundle as elsewhere except for version 2. Only the empty notification count is
        // asserted, not deliverMessage's result.
        EasyGcm.deliverMessage("gcm", showCommand(payload(2, "campaign-2", "Title", "Body", 0)));

        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void tappedNotificationReachesTelemetryThenOpensTarget() throws Exception {
        EasyGcm.deliverMessage("gcm", showCommand(payload(1, "campaign-3", "Title", "Body", 0)));
        // get(0) relies on the single notification that the delivery above posted.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);

        // The tap: the system starts what the content intent holds.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // The content intent targets TrackingNotificationActivity rather than TargetActivity, so
        // the tap passes through tracking before the payload's target opens.
        assertEquals(TrackingNotificationActivity.class.getName(), tap.getComponent().getClassName());
        // Creating the activity with the saved intent runs its onCreate. That run has to record
        // the tap events and start the target, which the assertions below check.
        Robolectric.buildActivity(TrackingNotificationActivity.class, tap).create();

        assertTrue(trackedEvents.contains(new NotificationTappedEvent("campaign-3")));
        // Reads the last burger event, so any events the show produced earlier do not matter.
        BurgerEvent tapped = burgerEvents.get(burgerEvents.size() - 1);
        assertTrue(tapped instanceof BodyTappedBurgerEvent);
        // Null here would mean the tracking activity never started the payload's target.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(TargetActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void delayedPushIsShownWhenItsAlarmFires() throws Exception {
        // A delay of 60 writes field 5, so nothing may be posted until the alarm fires.
        EasyGcm.deliverMessage("gcm", showCommand(payload(1, "campaign-4", "Later", "Body", 60)));
        NotificationManager notificationManager = app.getSystemService(NotificationManager.class);
        assertEquals(0, shadowOf(notificationManager).size());

        AlarmManager alarmManager = app.getSystemService(AlarmManager.class);
        // getNextScheduledAlarm is null if no alarm was set, and the test then fails here. The
        // saved intent is handed straight to a new receiver instead of letting time pass.
        Intent alarm = shadowOf(shadowOf(alarmManager).getNextScheduledAlarm().operation).getSavedIntent();
        new DelayedPushNotificationReceiver().onReceive(app, alarm);

        assertEquals("Later", shadowOf(shadowOf(notificationManager).getAllNotifications().get(0)).getContentTitle().toString());
    }

    /**
     * Module and command ids select the notification show handling. NO_WRAP keeps line breaks out
     * of the Base64 text.
     */
    private static Bundle showCommand(byte[] payload) {
        Bundle data = new Bundle();
        data.putString("MODULE_ID", "NOTIFICATION");
        data.putString("COMMAND_ID", "SHOW");
        data.putString("PAYLOAD_GPB", Base64.encodeToString(payload, Base64.NO_WRAP));
        return data;
    }

    /**
     * A PushPayload as the push server sends it: version, priority MUST_BE_DELIVERED, campaign id,
     * an optional delay, title, body and a target that opens TargetActivity.
     */
    private byte[] payload(int version, String campaignId, String title, String body, long delaySeconds) throws IOException {
        // The target is a nested message, so it is encoded on its own stream first and then
        // embedded as length-delimited bytes in field 9.
        ByteArrayOutputStream targetBytes = new ByteArrayOutputStream();
        CodedOutputStream target = CodedOutputStream.newInstance(targetBytes);
        // Field 6 of the target holds this app's package name, a slash and TargetActivity's full
        // class name.
        target.writeBytes(6, ByteString.copyFromUtf8(app.getPackageName() + "/" + TargetActivity.class.getName()));
        // CodedOutputStream buffers its output. Without flush, toByteArray would miss bytes.
        target.flush();

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, version);
        out.writeEnum(2, 3);
        out.writeBytes(4, ByteString.copyFromUtf8(campaignId));
        // Field 5 is written only for a positive delay, so a delay of 0 leaves it absent.
        if (delaySeconds > 0) {
            out.writeInt64(5, delaySeconds);
        }
        out.writeBytes(6, ByteString.copyFromUtf8(title));
        out.writeBytes(7, ByteString.copyFromUtf8(body));
        // Embeds the already-flushed target bytes from above.
        out.writeBytes(9, ByteString.copyFrom(targetBytes.toByteArray()));
        // Same reason as the earlier flush: without it the returned array would be cut short.
        out.flush();
        return bytes.toByteArray();
    }
}
