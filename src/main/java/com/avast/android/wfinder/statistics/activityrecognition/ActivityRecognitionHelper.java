/*
 * Connects a Google Play Services client for activity recognition and uses it to start or stop
 * periodic activity updates sent to ActivityRecognitionService. resume and pause act at once on a
 * connected client; otherwise they start connecting and record the wanted action in registered,
 * which onConnected then carries out. Unregistering always ends by disconnecting the client, and a
 * permission denial or an exception also disconnects it. pause also cancels the repeating hotspot
 * detection alarm and resets the service's stored activity level.
 */
package com.avast.android.wfinder.statistics.activityrecognition;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.avast.android.wfinder.proto.Component;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.statistics.scanner.DetectHotspotService;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;

public class ActivityRecognitionHelper implements Component, GoogleApiClient.ConnectionCallbacks {

    private Context context;
    private GoogleApiClient apiClient;
    /**
     * Records the action requested while the client was still connecting: true means register once
     * connected, false means unregister.
     */
    private boolean registered = false;

    public ActivityRecognitionHelper(Context context) {
        this.context = context;
        apiClient = new GoogleApiClient.Builder(this.context).addApi(ActivityRecognition.API).addConnectionCallbacks(this)
                .build();
    }

    @Override
    public void onConnected(Bundle bundle) {
        Logger.debug("ActivityRecognitionHelper.onConnected()", "Google Play Services connected");
        // Carries out the action that resume or pause recorded before calling connect, since the
        // connection completes later, in this callback.
        if (registered) {
            registerUpdates();
        } else {
            unregisterUpdates();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * register for activity recognition updates
     */
    private void registerUpdates() {
        Logger.debug("ActivityRecognitionHelper.registerUpdates()", "register activity recognition updates");
        Intent intent = new Intent(context, ActivityRecognitionService.class);
        // Request code 0 and the same service intent make this PendingIntent match the one rebuilt
        // in unregisterUpdates, so removal targets this registration.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            // updates are requested only when the permission is granted
            int permStatus = context.checkCallingOrSelfPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION");

            if (permStatus == PackageManager.PERMISSION_GRANTED) {
                // The detection interval is 300000 ms, so updates are asked for about every five
                // minutes.
                ActivityRecognition.ActivityRecognitionApi.requestActivityUpdates(apiClient, 300000, pendingIntent);
            } else {
                if (apiClient.isConnected())
                    apiClient.disconnect();
            }
        } catch (Exception e) {
            Logger.warn(e.getMessage());

            if (apiClient.isConnected())
                apiClient.disconnect();
        }
    }

    /**
     * unregister for activity recognition updates
     */
    private void unregisterUpdates() {
        Logger.debug("ActivityRecognitionHelper.unregisterUpdates()", "unregister activity recognition updates");
        Intent intent = new Intent(context, ActivityRecognitionService.class);
        // Flags of 0 still give a PendingIntent equal to the registered one, because PendingIntent
        // equality depends on the intent and request code, not on these flags.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, 0);

        try {
            int permStatus = context.checkCallingOrSelfPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION");

            if (permStatus == PackageManager.PERMISSION_GRANTED)
                ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(apiClient, pendingIntent);
            else {
                if (apiClient.isConnected())
                    apiClient.disconnect();
            }
        } catch (Exception e) {
            Logger.warn(e.getMessage());
            if (apiClient.isConnected())
                apiClient.disconnect();
        }

        // Reached on every path, so the client is left disconnected after unregistering; the next
        // resume connects it again.
        if (apiClient.isConnected())
            apiClient.disconnect();
    }

    private void connectClient() {
        apiClient.connect();
    }

    public void resume() {
        if (apiClient.isConnected()) {
            registerUpdates();
        } else {
            // While a connect is already in progress, no new connect starts and registered is left
            // as it was, so the action recorded earlier still applies.
            if (!apiClient.isConnecting()) {
                connectClient();
                registered = true;
            }
        }
    }

    public void pause() {
        if (apiClient.isConnected()) {
            unregisterUpdates();
        } else {
            if (!apiClient.isConnecting()) {
                connectClient();
                registered = false;
            }
        }

        // Runs whether or not the client is connected, so detection stops and the next confident
        // activity schedules it again from level 0.
        DetectHotspotService.cancelDetection(context);
        ActivityRecognitionService.resetActivityLevel();
    }

    public void startRecognitionService() {
        Intent intent = new Intent(context, ActivityRecognitionService.class);
        // The intent carries no activity result, so extractResult gives null in onHandleIntent and
        // nothing further happens.
        context.startService(intent);
    }

}
