/*
 * Provider methods that return each argument unchanged. They expose one notifier as both policy
 * and event tracker, and a push config as the SafeGuard config.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.notification.internal.push.PushConfig;
import com.avast.android.notification.safeguard.SafeGuardPolicy;

public class SafeGuardModule {
    public SafeGuardPolicy provideSafeGuard(SafeGuardNotifier notifier) {
        return notifier;
    }

    public SafeGuardEventTracker provideOptOut(SafeGuardNotifier notifier) {
        return notifier;
    }

    public SafeGuardConfig provideConfig(PushConfig config) {
        return config;
    }
}
