package com.avast.android.wfinder;

import android.os.Looper;

import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.ServiceLocator2;


import java.util.concurrent.Callable;


import static org.robolectric.Shadows.shadowOf;

/**
 * Test host of the data and background-job tests: the app's Application base without the
 * networked start-up (shouldSkipInit), plus helpers.
 */
public class DataTestHost extends AppContext {

    @Override
    public boolean shouldSkipInit() {
        return true;
    }

    @Override
    public void onCreate() {
        if (System.getProperty("DEBUG_LOG") != null) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
            com.avast.android.wfinder.proto.Logger3.addLogger(new com.avast.android.wfinder.proto.AndroidLogger());
        }
        resetServices();
        super.onCreate();
    }

    /** Forgets the service locator's instances, which would outlive one test's Application. */
    static void resetServices() {
        try {
            java.lang.reflect.Field f = ServiceLocator2.class.getDeclaredField("instances");
            f.setAccessible(true);
            synchronized (ServiceLocator2.class) {
                ((java.util.Map<?, ?>) f.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (background tasks run on other threads). */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("Condition not met in time");
    }
}
