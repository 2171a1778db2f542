/*
 * Holds a process-wide flag that only ever goes from false to true. volatile makes a set on one
 * thread visible to reads on other threads.
 */
package com.avast.android.wfinder.proto;

/**
 * Marks that Burger talks to the development backend (BackendSettings with BackendType.Dev).
 */
public final class DevBackend {

    private static volatile boolean enabled;

    private DevBackend() {
    }

    public static void enable() {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
