/*
 * Limits for the count check: a new notification is blocked once this many counted notifications
 * fall within the window.
 */
package com.avast.android.wfinder.proto;

public interface SafeGuardConfig {
    long getWindowMillis();
    int getMaxNotifications();
}
