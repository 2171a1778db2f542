/*
 * Wraps a BurgerTracker. It is built by init2 from a config holding the installation id, device
 * id, version, fixed codes and optional debug and test settings. init2 must run before track,
 * trackEvent or getBurger, which otherwise throw IllegalStateException. Interactive-mode-started
 * events are limited to one per INTERVAL_MILLIS using a time persisted in PrefsTrackingTimeStore.
 * Every other event goes straight to the wrapped tracker.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.avast.android.wfinder.core.ProjectApp;
import com.avast.android.wfinder.service.AppSettings;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class BurgerTracker2 implements Component {

    /**
     * 8 hours, that is 28,800,000 ms. InteractiveModeStartedEvent uses the same value.
     */
    public static final long INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(8);

    /**
     * Stays null until init2 has run, and isInitialized and the guards in the send methods test
     * exactly this.
     */
    private BurgerTracker burger = null;
    private Context context;
    private TrackingTimeStore timeStore;

    public BurgerTracker2(Context context) {
        this.context = context;
        timeStore = new PrefsTrackingTimeStore(context);
    }

    public void init2() {
        Logger.debug("BurgerTracker.init()");
        burger = BurgerTracker.initialize(context, buildConfig(),
                new PartnerBundleProvider());
    }

    private BurgerConfig buildConfig() {
        final BurgerConfig.Builder builder = BurgerConfig.builder();
        builder.setGuid(ServiceLocator2.getService(AppSettings.class).getInstallationUuid());
        builder.setProfileId(DeviceIdentifier.getDeviceId(context));
        builder.setProductVersion(AppContext.getVersionName());
        builder.setProductCode(46);
        builder.setEventTypePrefix(11);
        // Verbose logging is switched on only by a flag file in the external storage root, so it
        // can be enabled without rebuilding.
        if (isDebugLoggingEnabled()) {
            builder.setLogLevel(2);
        }
        if (ProjectApp.isTestServer()) {
            builder.useTestBackend();
        }
        return builder.build();
    }

    private boolean isDebugLoggingEnabled() {
        boolean loggingEnabled = false;
        // Any exception from touching external storage is logged and treated as "logging off", so
        // building the config never fails on this check.
        try {
            loggingEnabled = debugFlagFile().exists();
        } catch (Exception e) {
            Log.e("Debug logging", "Can't check 'avast-debug' file presence.",e);
        }
        return loggingEnabled;
    }

    private File debugFlagFile() {
        return new File(Environment.getExternalStorageDirectory(), "avast-debug");
    }

    public BurgerTracker getBurger() {
        if (burger == null) {
            throw new IllegalStateException("Burger was not initialized by init() call");
        }
        return burger;
    }

    public void track(BurgerEvent event) {
        if (burger == null) {
            throw new IllegalStateException("Burger was not initialized");
        }
        if (event instanceof InteractiveModeStartedEvent) {
            trackInteractiveModeStarted((InteractiveModeStartedEvent) event);
        } else {
            burger.handleEvent(event);
        }
    }

    private void trackInteractiveModeStarted(InteractiveModeStartedEvent event) {
        final long currentTimeMillis = System.currentTimeMillis();
        // The comparison is strict and the store returns -1 before the first write, so the first
        // event always passes. Example: if the last event was recorded at T, one at T + 8 h is
        // dropped and one at T + 8 h + 1 ms is recorded.
        if (currentTimeMillis > timeStore.getLastTrackedTime() + INTERVAL_MILLIS) {
            // The time is stored before recording, so a failure while recording does not reopen
            // the window.
            timeStore.setLastTrackedTime(currentTimeMillis);
            burger.recordEvent(event);
            Logger.debug("BurgerTracker.trackInteractiveModeStartedEvent("
                    + event.getClass().getSimpleName() + ")");
        }
    }

    public void trackEvent(int[] codes) {
        if (burger == null) {
            throw new IllegalStateException("Burger was not initialized");
        }
        // Each call wraps the array in a new CodedEvent. The array is passed as is, not copied
        // here.
        burger.handleEvent(new CodedEvent(codes));
        Logger.debug("BurgerTracker", "BurgerTracker.trackEvent(" + Arrays.toString(codes) + ")");
    }

    public boolean isInitialized() {
        return burger != null;
    }
}
