/*
 * Stand-in for the Facebook SDK's AppEventsLogger (facebook-android-sdk), which is not in the
 * build: app events go to the device log when APP_EVENTS logging is on; nothing is sent.
 */
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

public class AppEventsLogger {

    private static final String TAG = "AppEvents";

    private final String applicationId;

    private AppEventsLogger(String applicationId) {
        this.applicationId = applicationId;
    }

    public static AppEventsLogger newLogger(Context context, String applicationId) {
        FacebookSdk.sdkInitialize(context);
        return new AppEventsLogger(applicationId);
    }

    public static void activateApp(Application application) {
        FacebookSdk.sdkInitialize(application);
        Log.i(TAG, "activateApp " + application.getPackageName());
    }

    public static void deactivateApp(Application application) {
        Log.i(TAG, "deactivateApp " + application.getPackageName());
    }

    public void logEvent(String eventName, Bundle parameters) {
        log(eventName, null, parameters);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        log(eventName, valueToSum, parameters);
    }

    private void log(String eventName, Double valueToSum, Bundle parameters) {
        if (!FacebookSdk.isInitialized()) {
            throw new IllegalStateException("The SDK has not been initialized");
        }
        if (FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)) {
            Log.d(TAG, applicationId + " " + eventName + (valueToSum != null ? " =" + valueToSum : "")
                    + " " + parameters);
        }
    }
}
