package com.avast.android.wfinder.core;

import java.lang.reflect.Field;

/**
 * The host's part of a process start. Robolectric creates a new application for every test (it
 * picks this class by its name: "Test" + the manifest's application class) but keeps the classes
 * loaded, so the process-wide state that ProjectApp's start sets up is cleared first, as a new
 * process would have it. ProjectApp itself then runs whole.
 */
public class TestProjectApp extends ProjectApp {

    /** Static fields that a process holds once: class name, field name (a map is emptied). */
    private static final String[][] PROCESS_STATE = {
            {"com.avast.android.wfinder.proto.ServiceLocator2", "instances"},
            {"com.avast.android.wfinder.proto.AppInitializer", "instance"},
            {"com.avast.android.wfinder.proto.Ffl2Facade", "instance"},
            {"com.avast.android.wfinder.proto.PartnerIdManager", "instance"},
            {"com.avast.android.wfinder.proto.ClientInfoHolder", "instance"},
            {"com.avast.android.wfinder.proto.BurgerTracker", "initialized"},
            {"com.avast.android.wfinder.proto.JobCallbacks", "instance"},
            {"com.avast.android.wfinder.proto.BadNews", "initialized"},
            {"com.avast.android.wfinder.proto.RetryManager", "instance"},
            {"com.avast.android.wfinder.proto.RetryStateStore", "instance"},
            {"com.avast.android.wfinder.proto.PushManager", "instance"},
            {"com.avast.android.wfinder.proto.NetworkSecurityCore", "sInstance"},
            {"com.avast.android.wfinder.proto.AdComponentProvider", "component"},
            {"com.avast.android.wfinder.proto.NotificationComponentRegistry", "component"},
            {"com.avast.android.wfinder.captive.CaptivePortalNotifier", "instance"},
            {"com.avast.android.wfinder.core.HotspotState", "instance"},
            {"com.avast.android.burger.Burger", "sInitialized"},
            {"com.avast.android.burger.internal.BurgerCore", "instance"},
            {"com.avast.android.badnews.ErrorHandler", "sInstance"},
            {"com.avast.android.feed.Feed", "instance"},
            {"com.avast.android.networksecurity.NetworkSecurity", "instance"},
            {"com.avast.android.notification.NotificationComponent", "sInitialized"},
            {"com.avast.android.shepherd.ShepherdManager", "instance"},
            {"com.avast.android.shepherd.core.internal.PreferenceStore", "sInstance"},
            {"com.avast.android.shepherd.core.internal.ConfigDownloader", "sInstance"},
            {"com.avast.android.shepherd.core.internal.ConfigBroadcaster", "sInstance"},
            {"com.avast.android.shepherd.core.internal.ShepherdActivityHelper", "sInstance"},
            {"eu.inmite.android.fw.App", "sInstance"},
            {"com.squareup.picasso.Picasso", "singleton"},
            {"com.google.android.gms.maps.MapsInitializer", "initialized"},
            {"com.google.android.gms.analytics.GoogleAnalytics", "instance"},
            {"com.avast.android.wfinder.proto.WifiUtils", "wifiManager"},
            {"com.avast.android.wfinder.proto.WifiUtils", "connectivityManager"},
            {"com.avast.android.wfinder.proto.AccountStorage", "instance"},
    };

    @Override
    public void onCreate() {
        clearProcessState();
        // This device has no Google Play services: binding to their advertising-id service fails.
        org.robolectric.Shadows.shadowOf(this).declareActionUnbindable(
                "com.google.android.gms.ads.identifier.service.START");
        super.onCreate();
    }

    public static void clearProcessState() {
        for (String[] entry : PROCESS_STATE) {
            Class<?> owner;
            try {
                owner = Class.forName(entry[0]);
            } catch (ClassNotFoundException e) {
                continue; // not in this build
            }
            try {
                Field field = owner.getDeclaredField(entry[1]);
                field.setAccessible(true);
                if (java.util.Map.class.isAssignableFrom(field.getType())) {
                    ((java.util.Map<?, ?>) field.get(null)).clear();
                    continue;
                }
                Object empty = null;
                if (field.getType() == boolean.class) {
                    empty = Boolean.FALSE;
                }
                field.set(null, empty);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No process state " + entry[0] + "." + entry[1], e);
            }
        }
    }
}
