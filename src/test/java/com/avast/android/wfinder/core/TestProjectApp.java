/*
 * Gives each Robolectric test a fresh app process on top of classes that stay loaded between
 * tests. On create it points the service locator at the new context, resets a table of static
 * singletons, flags, collections and threads by reflection, and restores the platform crash
 * handler so the app wraps only that. It then marks the advertising-id service unbindable and runs
 * the real start. On terminate it interrupts and joins the long-lived threads so none outlives its
 * process. Classes absent from the build are skipped in both tables; any other reflective failure
 * stops the test with an IllegalStateException naming the field.
 */
package com.avast.android.wfinder.core;

import java.lang.reflect.Field;

/**
 * The host's part of a process start. Robolectric creates a new application for every test (it
 * picks this class by its name: "Test" + the manifest's application class) but keeps the classes
 * loaded, so the process-wide state that ProjectApp's start sets up is cleared first, as a new
 * process would have it. ProjectApp itself then runs whole.
 */
public class TestProjectApp extends ProjectApp {

    /** Static fields that a process holds once: class name, field name (a map or list is emptied, a thread ended). */
    private static final String[][] PROCESS_STATE = {
            {"com.avast.android.wfinder.proto.ServiceLocator2", "instances"},
            {"com.avast.android.wfinder.proto.AppInitializer", "instance"},
            {"com.avast.android.wfinder.proto.Ffl2Facade", "instance"},
            {"com.avast.android.wfinder.proto.PartnerIdManager", "instance"},
            {"com.avast.android.wfinder.proto.ClientInfoHolder", "instance"},
            {"com.avast.android.wfinder.proto.BurgerTracker", "initialized"},
            {"com.avast.android.wfinder.proto.JobCallbacks", "instance"},
            {"com.avast.android.wfinder.proto.BadNews", "initialized"},
            {"com.avast.android.wfinder.proto.BadNews", "reporter"},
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
            {"com.avast.android.badnews.BadNews", "sInitDone"},
            {"com.avast.android.wfinder.proto.Logger3", "loggers"},
            {"com.avast.android.badnews.BadNews", "sUploadThread"},
            {"com.avast.android.wfinder.activity.MainActivity", "sHideSplash"},
            {"com.avast.android.wfinder.statistics.activityrecognition.ActivityRecognitionService", "hotspotScanStarted"},
            {"com.avast.android.wfinder.service.discovery.DiscoveryService", "running"},
            {"com.avast.android.wfinder.service.discovery.DiscoveryService", "devices"},
            {"com.avast.android.wfinder.service.discovery.DiscoveryService", "ssid"},
            {"com.avast.android.wfinder.service.discovery.ArpTable", "cache"},
            {"com.avast.android.shepherd.ShepherdManager", "listeners"},
            {"com.evernote.android.job.JobManager", "instance"},
            {"com.avast.android.wfinder.proto.ReportSender", "pendingReports"},
            {"com.avast.android.badnews.BadNewsUploadThread", "BAD_NEWS_SEND_QUEUE"},
    };

    /**
     * Threads a process runs as long as it lives: class, static field, and the field of the
     * thread when the static field holds its owner (null when it holds the thread).
     */
    private static final String[][] PROCESS_THREADS = {
            {"com.avast.android.shepherd.core.internal.ConfigDownloader", "sInstance", "mDownloaderThread"},
            {"com.avast.android.wfinder.proto.BadNews", "reporter", null},
            {"com.avast.android.badnews.BadNews", "sUploadThread", null},
    };

    /** The platform's crash handler, which the app's own handler wraps in every process. */
    private static Thread.UncaughtExceptionHandler platformHandler;

    /**
     * Order matters: the context is set first, then state is cleared and the crash handler reset,
     * and only then does super.onCreate build the process's singletons anew.
     */
    @Override
    public void onCreate() {
        // before its services are cleared: a previous process's thread then gets services of this
        // process, never ones built on the ended process's context (its preferences and database)
        com.avast.android.wfinder.proto.ServiceLocator2.setApplicationContext2(this);
        clearProcessState();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // With no default handler installed, a handler that only prints the stack trace is used
        // instead, so platformHandler is not set from null on this path.
        if (current == null) {
            current = new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable e) {
                    e.printStackTrace();
                }
            };
        }
        // A handler of the app's Config class comes from an earlier process's start. Keeping the
        // stored platformHandler in that case stops each new process from wrapping the previous
        // process's wrapper, so the chain stays one level deep.
        if (!"com.avast.android.wfinder.proto.Config".equals(current.getClass().getName())) {
            platformHandler = current; // set by the JVM or a test before this process
        }
        // Until super.onCreate installs the app's handler, uncaught exceptions go straight to the
        // platform handler.
        Thread.setDefaultUncaughtExceptionHandler(platformHandler);
        // This device has no Google Play services: binding to their advertising-id service fails.
        org.robolectric.Shadows.shadowOf(this).declareActionUnbindable(
                "com.google.android.gms.ads.identifier.service.START");
        // Runs the app's own start on the cleared state, so its singletons are built again against
        // this context.
        super.onCreate();
    }

    /**
     * The process ends (Robolectric calls this after each test) and its threads with it: none
     * delivers a config download or takes a report from a queue of the next process.
     */
    @Override
    public void onTerminate() {
        // Threads are ended before the app's own terminate runs.
        endProcessThreads();
        super.onTerminate();
    }

    /**
     * For each entry the thread is read either from the static field or, when a third name is
     * given, from the object that field holds. A null owner or a null thread is passed over.
     */
    private static void endProcessThreads() {
        for (String[] entry : PROCESS_THREADS) {
            Object value;
            try {
                Field field = Class.forName(entry[0]).getDeclaredField(entry[1]);
                field.setAccessible(true);
                value = field.get(null);
                if (value != null && entry[2] != null) {
                    Field threadField = value.getClass().getDeclaredField(entry[2]);
                    threadField.setAccessible(true);
                    value = threadField.get(value);
                }
            } catch (ClassNotFoundException e) {
                continue; // not in this build
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No process thread " + entry[0] + "." + entry[1], e);
            }
            Thread thread = (Thread) value;
            // Each thread gets a sixty-second limit; a thread still alive after that fails the
            // test instead of hanging it.
            long end = System.currentTimeMillis() + 60000;
            // interrupted until it has ended: its code may swallow an interrupt (IaLogger's wait
            // for its log files does) and carry on
            while (thread != null && thread.isAlive()) {
                if (System.currentTimeMillis() > end) {
                    throw new IllegalStateException(thread + " does not end with its process");
                }
                // Interrupt and a 50 ms join repeat. A thread that swallows two interrupts and
                // then ends is gone after about three rounds, around 150 ms.
                thread.interrupt();
                try {
                    thread.join(50);
                } catch (InterruptedException e) {
                    // If the calling thread is itself interrupted, its flag is restored and the
                    // remaining entries are not processed.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /**
     * A process's end releases its file observers. Robolectric's observers hold a watch service
     * (an inotify instance, of which a user has few) until they are closed.
     */
    private static void endFileObservers(Object owner) throws ReflectiveOperationException {
        // Only fields declared directly on the owner's class are examined; inherited fields are
        // not.
        for (Field field : owner.getClass().getDeclaredFields()) {
            if (!android.os.FileObserver.class.isAssignableFrom(field.getType())) {
                continue;
            }
            field.setAccessible(true);
            android.os.FileObserver observer = (android.os.FileObserver) field.get(owner);
            observer.stopWatching();
            // Every thread named ShadowFileObserver in the JVM is interrupted and given up to one
            // second to end, not only the thread of this observer.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if ("ShadowFileObserver".equals(thread.getName())) {
                    thread.interrupt(); // its wait for events ends, and it stops
                    try {
                        thread.join(1000);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // The watch service is a private field of the observer's shadow and is reached through
            // that shadow; closing it releases the inotify instance.
            Object shadow = org.robolectric.shadow.api.Shadow.extract(observer);
            Field watchService = shadow.getClass().getDeclaredField("watchService");
            watchService.setAccessible(true);
            try {
                ((java.nio.file.WatchService) watchService.get(shadow)).close();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Public, so it can be called outside onCreate as well. onCreate calls it for every new
     * application.
     */
    public static void clearProcessState() {
        for (String[] entry : PROCESS_STATE) {
            Class<?> owner;
            try {
                // Class.forName also runs the class's static initializer if the class has not been
                // initialized yet.
                owner = Class.forName(entry[0]);
            } catch (ClassNotFoundException e) {
                continue; // not in this build
            }
            try {
                Field field = owner.getDeclaredField(entry[1]);
                field.setAccessible(true);
                Object value = field.get(null);
                // Maps and collections are emptied in place rather than replaced, so code holding
                // the same object sees the empty state and a final field needs no write.
                if (value instanceof java.util.Map) {
                    ((java.util.Map<?, ?>) value).clear();
                    continue;
                }
                if (value instanceof java.util.Collection) {
                    // Each element has its declared FileObserver fields stopped and their watch
                    // services closed before the collection is emptied.
                    for (Object item : (java.util.Collection<?>) value) {
                        endFileObservers(item);
                    }
                    ((java.util.Collection<?>) value).clear();
                    continue;
                }
                // The interrupted thread is not joined here; its field is set to null below like
                // any other reference.
                if (value instanceof Thread) {
                    ((Thread) value).interrupt(); // the process's thread ends with it
                }
                // Reference fields become null and boolean flags false, the defaults of an
                // unassigned static field.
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
