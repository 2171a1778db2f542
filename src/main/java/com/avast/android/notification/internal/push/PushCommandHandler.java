/*
 * Handles push commands for the "NOTIFICATION" module, where only "SHOW" is acted on and any other
 * command is logged and dropped. For SHOW, the Base64 string under "PAYLOAD_GPB" is decoded and
 * parsed into a PushPayload by the PushNotificationHandler, then its type is checked. A payload
 * with a positive timestamp is scheduled for later. One with a non-negative code is scheduled as
 * timed. Anything else is shown at once through the handler.
 */
package com.avast.android.notification.internal.push;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.wfinder.proto.Base64Decoder;
import com.avast.android.wfinder.proto.ModuleListener;
import com.avast.android.wfinder.proto.NotificationTrackers;
import com.avast.android.wfinder.proto.PushMessages.PushPayload;

public class PushCommandHandler implements ModuleListener {

    private final PushNotificationHandler handler;
    private final Context context;

    public PushCommandHandler(Context context, PushNotificationHandler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public String getModuleId() {
        return "NOTIFICATION";
    }

    @Override
    public void handleCommand(String cmd, Bundle params) {
        if (!"SHOW".equals(cmd)) {
            NotificationTrackers.pushTracker.debug("NotificationPush: Received unknown command: %s", cmd);
            return;
        }

        handleNotification(params);
    }

    private void handleNotification(Bundle params) {
        PushPayload payload = parsePayload(params);

        if (payload == null) {
            NotificationTrackers.pushTracker.warn("NotificationPush: No AndroidNotification.");
            return;
        }

        // A missing type becomes -1 so that it fails the check below together with any type above
        // 1; for example, type 2 is rejected and types 0 and 1 pass.
        int payloadVersion = payload.hasType() ? payload.getType() : -1;
        if (payloadVersion == -1 || payloadVersion > 1) {
            NotificationTrackers.pushTracker.warn("NotificationPush: Unsupported version : %d", payloadVersion);
            return;
        }

        // The timestamp is checked before the code, so a payload with timestamp 5000 and code 3
        // goes to scheduleDelayed, not scheduleTimed.
        if (payload.hasTimestamp() && payload.getTimestamp() > 0) {
            // We'll show this notification later
            DelayedPushNotificationReceiver.scheduleDelayed(context, payload);
        } else {
            if (payload.hasCode() && payload.getCode() >= 0) {
                DelayedPushNotificationReceiver.scheduleTimed(context, payload);
            } else {
                // We'll ask our handler to show this notification to the user
                handler.showNotification(payload);
            }
        }
    }

    /**
     * Returns null when the key is absent or the decode gives no bytes, otherwise whatever
     * parseNotification returns; handleNotification treats any null the same way.
     */
    PushPayload parsePayload(Bundle params) {
        String gpbBase64 = params.getString("PAYLOAD_GPB");
        if (gpbBase64 == null) {
            NotificationTrackers.pushTracker.warn("NotificationPush: No %s received.", "PAYLOAD_GPB");
            return null;
        }

        byte[] gpbBytes = Base64Decoder.decode(gpbBase64.toCharArray());
        // A null result and a zero-length array from the decoder both count as no payload.
        if (gpbBytes == null || gpbBytes.length == 0) {
            NotificationTrackers.pushTracker.warn("NotificationPush: No gpb bytes received.");
            return null;
        }

        return handler.parseNotification(gpbBytes);
    }

}
