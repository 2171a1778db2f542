/*
 * Stand-in for the Facebook SDK's FacebookSdk (facebook-android-sdk), which is not in the build:
 * holds the application context, the debug flag and the enabled logging behaviours.
 */
package com.facebook;

import android.content.Context;

import java.util.EnumSet;

public final class FacebookSdk {

    private static volatile Context applicationContext;
    private static volatile boolean debugEnabled;
    private static final EnumSet<LoggingBehavior> loggingBehaviors = EnumSet.noneOf(LoggingBehavior.class);

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
        }
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        synchronized (loggingBehaviors) {
            loggingBehaviors.add(behavior);
        }
    }

    public static boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        synchronized (loggingBehaviors) {
            return debugEnabled && loggingBehaviors.contains(behavior);
        }
    }
}
