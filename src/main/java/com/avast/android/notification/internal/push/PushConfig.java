/*
 * Holds the notification safeguard settings as a Bundle built from Shepherd's push configuration.
 * onShepherdReady passes Shepherd's push config to the inherited update. buildBundle turns such a
 * config into a Bundle with a window length and a limit. The two getters read those values back,
 * falling back to one day and one notification when a key is absent.
 */
package com.avast.android.notification.internal.push;

import android.os.Bundle;

import com.avast.android.shepherd.ShepherdManager;
import com.avast.android.wfinder.proto.BundleProvider;
import com.avast.android.wfinder.proto.NotificationTrackers;
import com.avast.android.wfinder.proto.SafeGuardConfig;

import java.util.concurrent.TimeUnit;

/**
 * Safeguard configuration for push notifications, received from Shepherd.
 */
public class PushConfig extends BundleProvider implements ShepherdManager.ShepherdListener, SafeGuardConfig {

    /**
     * One day, which is 86,400,000 ms, used when the bundle lacks the period key.
     */
    private static final long defaultPeriod = TimeUnit.DAYS.toMillis(1);

    @Override
    protected Bundle buildBundle(Object config) {
        // Throws ClassCastException if the object given is not a ShepherdManager.PushConfig.
        return toBundle((ShepherdManager.PushConfig) config);
    }

    protected Bundle toBundle(final ShepherdManager.PushConfig shepherdPushConfig) {
        Bundle config = new Bundle();
        // Shepherd's timeout becomes the window and its priority becomes the limit; for example, a
        // timeout of 3600000 makes getWindowMillis return 3600000.
        config.putLong("notification_safeguard_period", shepherdPushConfig.getTimeout());
        config.putInt("notification_safeguard_limit", shepherdPushConfig.getPriority());
        NotificationTrackers.pushTracker.debug("NotificationPush: New configuration received: %s", config);

        return config;
    }

    @Override
    public long getWindowMillis() {
        return getBundle().getLong("notification_safeguard_period", defaultPeriod);
    }

    @Override
    public int getMaxNotifications() {
        return getBundle().getInt("notification_safeguard_limit", 1);
    }

    @Override
    public void onShepherdReady(ShepherdManager shepherdManager) {
        update(shepherdManager.getPushConfig());
    }

}
