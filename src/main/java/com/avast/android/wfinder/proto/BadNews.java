package com.avast.android.wfinder.proto;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.shepherd.ConfigRegistry;
import com.avast.android.wfinder.api.HeaderUtil;
import com.avast.android.wfinder.proto.LogProtos.KeyValue;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;

/**
 * <p>
 * The main entry point for initializing BadNews library. Call the {@link #init(ReportingApp, Context, Bundle)} method in your {@link Application#onCreate()} method to initialize.
 * <p>
 * After initialization, user may report problems simply by calling {@link #reportUncaught(Throwable)}, {@link #reportWarning(String, Throwable)} or {@link #reportError(String, Throwable)}. The
 * {@link #reportAssert(String, Throwable)} method should be used to report serious library integration mistakes back to us.
 */
public class BadNews {

    /**
     * The enum type for the host application, wrapping the respective Shepherd app type.
     */
    public static enum ReportingApp {
        /**
         * Each constant pairs a ConfigRegistry.App with a log tag. Every App should appear once,
         * because a duplicate would overwrite the earlier lookupMap entry.
         */
        MOBILE_SECURITY(ConfigRegistry.App.MOBILE_SECURITY, "avast! Mobile Security"), ANTI_THEFT(ConfigRegistry.App.ANTI_THEFT, "avast! Anti-Theft"), BACKUP(
            ConfigRegistry.App.BACKUP, "avast! Backup"), SECURELINE(ConfigRegistry.App.SECURELINE, "avast! SecureLine"), BATTERY_SAVER(ConfigRegistry.App.BATTERY_SAVER,
            "avast! BatterySaver"), INSTALLER(ConfigRegistry.App.INSTALLER, "avast! Installer"), DOWNLOAD_MANAGER(ConfigRegistry.App.DOWNLOAD_MANAGER,
            "avast! Download manager"), RANSOMWARE_REMOVAL(ConfigRegistry.App.RANSOMWARE_REMOVAL, "avast! Ransomware Removal"), CLEANER(ConfigRegistry.App.CLEANER,
            "Avast Cleaner"), PASSWORD_MANAGER(ConfigRegistry.App.PASSWORD_MANAGER, "Avast Password Manager"), WIFI_FINDER(ConfigRegistry.App.WIFI_FINDER, "Avast Wifi Finder"), MOBILE_SECURITY5(
            ConfigRegistry.App.MOBILE_SECURITY5, "avast! Mobile Security 5+"), APP_LOCKING(ConfigRegistry.App.APP_LOCKING, "Avast AppLocking");

        /**
         * Filled by the static block below. get returns null for an App with no matching constant.
         */
        private static final HashMap<ConfigRegistry.App, ReportingApp> lookupMap = new HashMap<ConfigRegistry.App, ReportingApp>();
        private final ConfigRegistry.App shepherdApp;
        private final String logTag;

        static {
            // Enum constants are built before this block runs, so allOf sees every one of them.
            for (ReportingApp app : EnumSet.allOf(ReportingApp.class)) {
                lookupMap.put(app.getShepherdApp(), app);
            }
        }

        ReportingApp(ConfigRegistry.App shepherdApp, String logTag) {
            this.shepherdApp = shepherdApp;
            this.logTag = logTag;
        }

        /**
         * Returns the respective {@link ConfigRegistry.App}.
         *
         * @return the configuration ID for the respective host application of the {@link BadNews} instance.
         */
        protected final ConfigRegistry.App getShepherdApp() {
            return shepherdApp;
        }

        /**
         * Returns the tag to be written into the log.
         *
         * @return A human readable tag of the reporting application, e.g. "avast! Mobile Security".
         */
        public String getLogTag() {
            return logTag;
        }

        /**
         * Converts the internal {@link ConfigRegistry.App} value into the controlling {@link ReportingApp} enum value.
         *
         * @param app the shepherdApp configuration Id, originating from the Sheperd SDK.
         * @return the respective BadNews.ReportingApp
         */
        protected static ReportingApp get(ConfigRegistry.App app) {
            return lookupMap.get(app);
        }
    }

    private static Context appContext;
    private static ReportSender reporter;
    private static boolean useSandbox = false;
    private static boolean filterWrongCertificate = false;
    private static boolean initialized = false;

    /**
     * Launches the Badnews module. Call the method in {@link Application#onCreate()} method to get all the exceptions that may happen in later life-cycle of your app.
     * <p>
     * After initialization, user may report problems simply by calling {@link #reportUncaught(Throwable)}, {@link #reportWarning(String, Throwable)} or {@link #reportError(String, Throwable)}. The
     * {@link #reportAssert(String, Throwable)} method should be used to report serious library integration mistakes back to us.
     *
     * @param hostApp the enum identifier of the app that is running this module
     * @param context the context to get application service
     * @param args bundle with additional arguments - {@link #getUseSandbox()} and {@link #getFilterWrongCertificate()}
     */
    public static synchronized void init(ReportingApp hostApp, Context context, Bundle args) {
        // A null context is rejected even when already initialized.
        if (context == null) {
            throw new RuntimeException("Context can't be null");
        }
        // Only the first successful call takes effect; later calls ignore hostApp and args.
        // synchronized makes concurrent first calls run this body once.
        if (!initialized) {
            // The application context is kept so the static field never holds an Activity.
            appContext = context.getApplicationContext();
            // Without args, both flags keep their false defaults.
            if (args != null) {
                useSandbox = args.getBoolean("intent.extra.common.USE_SANDBOX_STREAMBACK", false);
                filterWrongCertificate = args.getBoolean("intent.extra.common.FILTER_WRONG_CERTIFICATE", false);
            }
            reporter = new ReportSender(appContext);
            reporter.start();
            // global ini to Shepherd sdk
            ConfigRegistry.init(hostApp.getShepherdApp(), appContext, null);
            IaLogger.init(context);
            Config.getInstance().refresh();
            // Set last, so send() drops reports until every step above has finished. If a step
            // throws, a later init call runs the whole body again.
            initialized = true;
        }
    }

    /**
     * Sends the given Throwable as an uncaught exception into the backend.
     *
     * @param thr the Throwable you'd like to report
     */
    public static void reportUncaught(Throwable thr) {
        send(LogProtos.LogEntry.Severity.UNCAUGHT_EXCEPTION, null, thr);
    }

    /**
     * Sends the given Throwable and a message as an recoverable Error into the backend.
     *
     * @param message an optional message string
     * @param thr the Throwable you'd like to report
     */
    public static void reportError(String message, Throwable thr) {
        send(LogProtos.LogEntry.Severity.ERROR, message, thr);
    }

    /**
     * Sends the given Throwable and a message as an Warning into the backend.
     *
     * @param message an optional message string
     * @param thr the Throwable you'd like to report
     */
    public static void reportWarning(String message, Throwable thr) {
        send(LogProtos.LogEntry.Severity.WARNING, message, thr);
    }

    /**
     * Sends the given Throwable and a message as a severe integration error to our developers for analysis into the backend.
     *
     * @param message an optional message string
     * @param thr the Throwable you'd like to report
     */
    public static void reportAssert(String message, Throwable thr) {
        send(LogProtos.LogEntry.Severity.ASSERT, message, thr);
    }

    /**
     * Reports with neither a non-empty message nor a throwable are dropped silently, as are
     * reports made before init.
     */
    private static void send(LogProtos.LogEntry.Severity severity, String message, Throwable thr) {
        if (!TextUtils.isEmpty(message) || thr != null) {
            if (initialized) {

                LogProtos.LogEntry.Builder entry = LogProtos.LogEntry.newBuilder();
                entry.setLevel(severity);

                if (thr != null) {
                    // One key/value pair per throwable in the cause chain
                    while (true) {
                        KeyValue.Builder keyValue = KeyValue.newBuilder();
                        String cause = thr.getMessage();
                        if (cause != null) {
                            // Key looks like "java.io.IOException: disk full", or just the class
                            // name when the message is null.
                            keyValue.setKey(com.google.protobuf.ByteString.copyFromUtf8(thr.getClass().getName() + ": " + cause));

                        } else {
                            keyValue.setKey(com.google.protobuf.ByteString.copyFromUtf8(thr.getClass().getName()));
                        }
                        StackTraceElement[] elements = thr.getStackTrace();
                        StringBuilder stackTrace = new StringBuilder();
                        // One frame per line, each followed by a newline, including the last.
                        for (int i = 0; i < elements.length; i++) {
                            stackTrace.append(elements[i].toString());
                            stackTrace.append("\n");
                        }
                        keyValue.setValue(com.google.protobuf.ByteString.copyFromUtf8(stackTrace.toString()));
                        entry.addAttributes(keyValue);
                        thr = thr.getCause();
                        if (thr == null) {
                            break;
                        }
                    }
                }
                // An empty but non-null message is still set; only the drop check above treats it
                // as absent.
                if (message != null) {
                    entry.setMessage(com.google.protobuf.ByteString.copyFromUtf8(message));
                }
                entry.setDetails(ServiceLocator2.getService(HeaderUtil.class).getHeader().getReportsList().get(0));
                // Every entry carries the fixed value 1.
                int processId = 1;
                entry.setProcessId(processId);
                // The stack-frames field carries the app's signature hashes.
                entry.addAllStackFrames(Arrays.asList(SignatureVerifier.getSignatureHashes(appContext)));
                entry.setTimestampMillis(System.currentTimeMillis());

                // Only queues the entry; the network send happens on the ReportSender thread.
                reporter.enqueue(entry.build());
            }
        }
    }

    /**
     * Read by ReportSender for each batch.
     */
    static boolean getUseSandbox() {
        return useSandbox;
    }

    static boolean getFilterWrongCertificate() {
        return filterWrongCertificate;
    }

}
