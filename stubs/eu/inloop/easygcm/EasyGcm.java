// Stand-in for easygcm's EasyGcm (eu.inloop:easygcm, over Google Cloud Messaging), which no registry
// serves. It hands out a registration token of its own, kept in the app's preferences, and
// delivers to the listener the messages a test (or a local tool) sends with deliverMessage; no
// network is used.
package eu.inloop.easygcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

public final class EasyGcm {

    private static final String TAG = "EasyGcm";
    private static final String PREFS = "easygcm";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static volatile GcmListener sListener;
    private static volatile int sLoggingLevel = Log.INFO;

    private EasyGcm() {
    }

    public static void setGcmListener(GcmListener listener) {
        sListener = listener;
    }

    public static GcmListener getGcmListener() {
        return sListener;
    }

    public static void setLoggingLevel(int level) {
        sLoggingLevel = level;
    }

    /**
     * Registers the app: a token is made on the first call and kept; the listener is asked to send
     * it to the push server when it is new.
     */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        String registrationId = prefs.getString(KEY_REGISTRATION_ID, null);
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
            log("New registration id " + registrationId);
            GcmListener listener = sListener;
            if (listener != null) {
                listener.sendRegistrationIdToBackend(registrationId);
            }
        }
    }

    /**
     * The kept token, or "" before {@link #init(Context)}.
     */
    public static String getRegistrationId(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    /**
     * Delivers a push message to the listener, as GCM would.
     *
     * @return false when no listener is set
     */
    public static boolean deliverMessage(String from, Bundle data) {
        GcmListener listener = sListener;
        if (listener == null) {
            return false;
        }
        log("Message from " + from);
        listener.onMessage(from, data);
        return true;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void log(String message) {
        if (sLoggingLevel <= Log.DEBUG) {
            Log.d(TAG, message);
        }
    }
}
