/*
 * Filters push commands for the module reporting the id "NOTIFICATION". Only "SHOW" reaches the
 * wrapped listener, and DetectedHotspotService data is reset right after it. Any other command is
 * logged and dropped. A static helper reads a numeric query parameter from a Uri.
 */
package com.avast.android.wfinder.core;

import android.net.Uri;
import android.os.Bundle;

import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.ModuleListener;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.DetectedHotspotService;

public class NotificationPushListener implements ModuleListener {
    private ModuleListener delegate;

    public NotificationPushListener(ModuleListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void handleCommand(String command, Bundle payload) {
        // The payload is read for logging before the command is checked, so it must be non-null
        // even for commands that are then ignored.
        Logger.debug("PromoPushListener.onPushMessage(" + command + ") - payload: "
                + payload.getString("PAYLOAD_GPB"));

        if(!"SHOW".equals(command)) {
            Logger.warn("NotificationPush: Received unknown command:", command);
            return;
        }

        // The delegate handles the command first, and the service reset happens only after it
        // returns without throwing.
        delegate.handleCommand(command, payload);
        startPromoService();
    }

    private void startPromoService() {
        ServiceLocator2.getService(DetectedHotspotService.class).resetData();
    }

    @Override
    public String getModuleId() {
        return "NOTIFICATION";
    }

    /**
     * An absent key gives 0. A present value goes through Double.parseDouble, so "?lat=50.1" with
     * key "lat" gives 50.1, and a non-numeric value throws NumberFormatException.
     */
    public static double getQueryDouble(Uri uri, String key) {
        String v = uri.getQueryParameter(key);
        return v != null ? Double.parseDouble(v) : 0;
    }
}
