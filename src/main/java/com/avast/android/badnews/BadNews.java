package com.avast.android.badnews;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.badnews.logging.InternalAppLog;
import com.avast.android.badnews.proto.BadNewsProto;
import com.avast.android.shepherd.ConfigRegistry;
import com.google.protobuf.ByteString;

import java.util.EnumSet;
import java.util.HashMap;

/**
 * Static entry point for error reports. Reports are dropped until init has finished once, and each
 * report is handed to one shared upload thread.
 */
public class BadNews {

    public enum App {
        MOBILE_SECURITY(ConfigRegistry.App.MOBILE_SECURITY, "avast! Mobile Security"),
        ANTI_THEFT(ConfigRegistry.App.ANTI_THEFT, "avast! Anti-Theft"),
        BACKUP(ConfigRegistry.App.BACKUP, "avast! Backup"),
        SECURELINE(ConfigRegistry.App.SECURELINE, "avast! SecureLine"),
        BATTERY_SAVER(ConfigRegistry.App.BATTERY_SAVER, "avast! BatterySaver"),
        INSTALLER(ConfigRegistry.App.INSTALLER, "avast! Installer"),
        DOWNLOAD_MANAGER(ConfigRegistry.App.DOWNLOAD_MANAGER, "avast! Download manager"),
        RANSOMWARE_REMOVAL(ConfigRegistry.App.RANSOMWARE_REMOVAL, "avast! Ransomware Removal"),
        CLEANER(ConfigRegistry.App.CLEANER, "Avast Cleaner"),
        PASSWORD_MANAGER(ConfigRegistry.App.PASSWORD_MANAGER, "Avast Password Manager"),
        WIFI_FINDER(ConfigRegistry.App.WIFI_FINDER, "Avast Wifi Finder");

        private final ConfigRegistry.App shepherdApp;
        private final String logTag;

        private static final HashMap<ConfigRegistry.App, App> lookupMap = new HashMap<ConfigRegistry.App, App>();

        static {
            // Enum constants exist before this static block runs, so allOf sees all of them. If
            // two constants ever shared a Shepherd app, the later one would replace the earlier
            // one.
            for (App a : EnumSet.allOf(App.class)) {
                lookupMap.put(a.getShepherdApp(), a);
            }
        }

        App(ConfigRegistry.App shepherdApp, String logTag) {
            this.shepherdApp = shepherdApp;
            this.logTag = logTag;
        }

        protected final ConfigRegistry.App getShepherdApp() {
            return shepherdApp;
        }

        public String getLogTag() {
            return logTag;
        }
    }

    private static Context sAppContext;

    private static BadNewsUploadThread sUploadThread;

    private static boolean sUseSandboxStreamback = false;

    private static boolean sInitDone = false;

    /**
     * Initialize BadNews for the given {@link App} in given {@link Context}. Calls after the first one have no effect.
     *
     * @param app     the {@link App} ID as defined in {@link App}.
     * @param context valid context object.
     * @param params  params from intent.
     */
    public static synchronized void init(App app, Context context, Bundle params) {
        // This check runs before the sInitDone check, so a null context throws even after a
        // successful init.
        if (context == null) {
            throw new RuntimeException("Context can't be null");
        }

        if (sInitDone) {
            return;
        }

        // Only the application context is kept, so no shorter-lived context is held by these
        // statics.
        sAppContext = context.getApplicationContext();

        if (params != null) {
            // The flag is read only on the first successful init. Without params it stays false.
            sUseSandboxStreamback = params.getBoolean("intent.extra.common.USE_SANDBOX_STREAMBACK", false);
        }

        // The thread is started here, but log() ignores reports until sInitDone is set at the end
        // of this method.
        sUploadThread = new BadNewsUploadThread(sAppContext);
        sUploadThread.start();

        ConfigRegistry.init(app.getShepherdApp(), sAppContext, null);

        InternalAppLog.init(context);

        // The app's Logger3 logger (ShepherdLogger) writes to IaLogger and reports through the
        // older BadNews: its init starts their report sender and log files, and its crash handler,
        // which reports each crash once with IaLogger's logs (ErrorHandler's reports would carry
        // this BadNews' log, which the app does not feed) and then runs the previous handler.
        com.avast.android.wfinder.proto.BadNews.init(
                com.avast.android.wfinder.proto.BadNews.ReportingApp.valueOf(app.name()), context, params);

        // This is set last, so if any step above throws, a later call runs the whole init again.
        sInitDone = true;
    }

    /**
     * Sends the stacktrace of an uncaught exception by streamback.
     *
     * @param t uncaughtException thrown.
     */
    public static void logUncaughtException(Throwable t) {
        log(BadNewsProto.BadNews.BadNewsType.UNCAUGHT_EXCEPTION, null, t);
    }

    /**
     * Send always bad news.
     *
     * @param message   message.
     * @param throwable throwable attached.
     */
    public static void logError(String message, Throwable throwable) {
        log(BadNewsProto.BadNews.BadNewsType.ERROR, message, throwable);
    }

    /**
     * Send always bad news.
     *
     * @param message message.
     * @param e throwable attached.
     */
    public static void logWarning(String message, Throwable e) {
        log(BadNewsProto.BadNews.BadNewsType.WARNING, message, e);
    }

    /**
     * Send always bad news.
     *
     * @param message message.
     * @param e throwable attached.
     */
    public static void logAssert(String message, Throwable e) {
        log(BadNewsProto.BadNews.BadNewsType.ASSERT, message, e);
    }

    private static void log(BadNewsProto.BadNews.BadNewsType badNewsType, String message, Throwable e) {
        // Nothing is sent before init, or when there is neither a non-empty message nor a
        // throwable.
        if ((!TextUtils.isEmpty(message) || e != null) && sInitDone) {
            BadNewsProto.BadNews.Builder badNewsBuilder = BadNewsProto.BadNews.newBuilder();
            badNewsBuilder.setType(badNewsType);

            if (e != null) {
                Throwable tmpT = e;
                BadNewsProto.ExceptionHolder.Builder excpHolderBuilder;
                StackTraceElement[] stackElements;
                StringBuilder sb;
                // Walk the whole cause chain, one holder per throwable
                do {
                    excpHolderBuilder = BadNewsProto.ExceptionHolder.newBuilder();
                    String excpMessage = tmpT.getMessage();

                    if (excpMessage != null) {
                        // The class name comes first, as in Throwable.toString(), for example
                        // "java.io.IOException: disk full".
                        excpHolderBuilder.setExceptionMessage(ByteString.copyFromUtf8(tmpT.getClass().getName() + ": " + excpMessage));
                    } else {
                        excpHolderBuilder.setExceptionMessage(ByteString.copyFromUtf8(tmpT.getClass().getName()));
                    }

                    stackElements = tmpT.getStackTrace();
                    sb = new StringBuilder();
                    // Each frame goes on its own line and ends with "\n".
                    for (int i = 0; i < stackElements.length; i++) {
                        sb.append(stackElements[i].toString());
                        sb.append("\n");
                    }
                    excpHolderBuilder.setExceptionStackTrace(ByteString.copyFromUtf8(sb.toString()));
                    badNewsBuilder.addExceptionHolders(excpHolderBuilder);

                    tmpT = tmpT.getCause();
                } while (tmpT != null);
            }

            // An empty but non-null message is still stored here when a throwable is present.
            if (message != null) {
                badNewsBuilder.setExplicitMessage(ByteString.copyFromUtf8(message));
            }

            badNewsBuilder.setShepherdParams(ConfigRegistry.getShepherdParamsProto());
            // Every report counts as one occurrence, stamped with wall-clock milliseconds.
            badNewsBuilder.setCount(1);
            badNewsBuilder.setLogTimeMillisUTC(System.currentTimeMillis());

            // The queue is unbounded, so this never blocks the logging thread.
            sUploadThread.sendBadNews(badNewsBuilder.build());
        }
    }

    static boolean useSandboxStreamback() {
        return sUseSandboxStreamback;
    }
}
