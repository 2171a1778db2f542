package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.avast.android.wfinder.core.TestProjectApp;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test host for the screen tests. Robolectric gives each test a new application but keeps the
 * classes loaded, so what a process sets up once (TestProjectApp's list) is cleared after each test; and the Play services
 * version meta-data of the manifest is put into the test package.
 */
public final class ScreenTestSupport {

    private ScreenTestSupport() {
    }

    /**
     * As {@code <meta-data android:name="com.google.android.gms.version"
     * android:value="@integer/google_play_services_version"/>} in the manifest, so the screens'
     * GoogleApiClient connections (location, activity recognition) can start.
     */
    public static void declarePlayServices() {
        Context context = RuntimeEnvironment.getApplication();
        int id = context.getResources().getIdentifier("google_play_services_version", "integer", context.getPackageName());
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        if (info.applicationInfo.metaData == null) {
            info.applicationInfo.metaData = new Bundle();
        }
        if (!info.applicationInfo.metaData.containsKey("com.google.android.gms.version")) {
            info.applicationInfo.metaData.putInt("com.google.android.gms.version", context.getResources().getInteger(id));
        }
    }

    /** Ends the test's "process": clears the process-wide state and the services located. */
    public static void endProcess() throws ReflectiveOperationException {
        TestProjectApp.clearProcessState();
        // A click turns ButterKnife's listeners off until the looper runs its re-enable task.
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, Boolean.TRUE);
    }
}
