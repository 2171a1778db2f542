/*
 * Clears a pending upload job when network connectivity returns. A CONNECTIVITY_ACTION broadcast
 * without the no-connectivity extra pulls dependencies from the installed JobCallback and caches
 * the storage object in a static field. Under a static lock, it checks that the device is
 * connected and that the stored job value is more than ten seconds old. Only then does it remove
 * the "BurgerJob" entry and reset the stored value. Broadcasts that arrive before a callback is
 * installed are logged and dropped.
 */
package com.avast.android.burger.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.avast.android.wfinder.proto.BurgerLoggers;
import com.avast.android.wfinder.proto.BurgerStorage;
import com.avast.android.wfinder.proto.NetworkStatus;
import com.avast.android.wfinder.proto.JobCallback;
import com.avast.android.wfinder.proto.JobCallbacks;

import java.util.concurrent.TimeUnit;

public final class AutoSenderBroadcastReceiver extends BroadcastReceiver {

    /**
     * The stored job value must be more than 10 000 ms behind now before the job is removed again.
     */
    private static final long minIntervalMillis = TimeUnit.SECONDS.toMillis(10);

    /**
     * The lock is static so broadcasts handled by different receiver instances run the
     * check-and-reset one at a time.
     */
    private static final Object lock = new Object();

    /**
     * It is filled from the first callback seen and reused by every later receiver instance;
     * volatile makes the written reference visible across threads.
     */
    private static volatile BurgerStorage preferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }

        String action = intent.getAction();
        // EXTRA_NO_CONNECTIVITY marks a loss of connectivity, so only broadcasts without it go on.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action) &&
                !intent.hasExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY)) {
            JobCallback callback = JobCallbacks.get();

            if (callback == null) {
                BurgerLoggers.burgerLogger.info(AutoSenderBroadcastReceiver.class.getName() + " DI F");
                return;
            }

            if (preferences == null) {
                preferences = callback.getPreferences();
            }

            final long now = System.currentTimeMillis();
            synchronized (lock) {
                // Example: now = 100000 gives 90000; a stored 85000 passes, so the job is removed
                // and reset, while a stored 95000 does nothing.
                if (new NetworkStatus(context).isConnected2() &&
                        ((now - minIntervalMillis) > preferences.getBurgerJob())) {
                    callback.getJobScheduler().remove("BurgerJob");
                    preferences.resetBurgerJob();
                }
            }
        }
    }
}
