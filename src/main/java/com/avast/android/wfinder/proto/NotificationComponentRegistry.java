/*
 * Static slot holding the one NotificationComponent. Both accessors share the class lock, and
 * getComponent returns null until setComponent has run.
 */
package com.avast.android.wfinder.proto;

/**
 * Simple components registry for the notification library
 */
public class NotificationComponentRegistry {

    private static NotificationComponent component;

    public static synchronized void setComponent(final NotificationComponent component) {
        NotificationComponentRegistry.component = component;
    }

    public static synchronized NotificationComponent getComponent() {
        return component;
    }
}
