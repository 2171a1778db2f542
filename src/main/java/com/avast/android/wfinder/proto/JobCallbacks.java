/*
 * Keeps one process-wide JobCallback that BurgerJob reads to inject its fields. install succeeds
 * once, and get returns null until then.
 */
package com.avast.android.wfinder.proto;

/**
 * Provides access to {@link JobCallback} instance.
 */
public class JobCallbacks {

    private static JobCallback instance;

    private JobCallbacks() {
    }

    public static void install(JobCallback component) {
        // A second install throws IllegalStateException and leaves the first callback in place.
        if (instance != null) {
            throw new IllegalStateException("ComponentHolder already initialized!");
        }

        synchronized (JobCallbacks.class) {
            instance = component;
        }
    }

    public static JobCallback get() {
        return instance;
    }
}
