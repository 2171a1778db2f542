/*
 * Holds the app-wide notification object graph and handles its one-time setup. init builds a
 * component from a NotificationConfig through the generated builder, stores it in
 * NotificationComponentRegistry, and then sets a volatile flag. getInstance reads back through the
 * registry only once that flag is set, so callers must run init first. All three static methods
 * synchronize on the class, so init and getInstance cannot interleave. Instances wrap lazy
 * providers, so the push handler and config objects are resolved only when their getters are
 * called.
 */
package com.avast.android.notification;

import com.avast.android.notification.internal.push.PushCommandHandler;
import com.avast.android.notification.internal.push.PushConfig;
import com.avast.android.notification.safeguard.SafeGuardPolicy;
import com.avast.android.shepherd.ShepherdManager;
import com.avast.android.wfinder.proto.DaggerNotificationComponent;
import com.avast.android.wfinder.proto.ModuleListener;
import com.avast.android.wfinder.proto.NotificationAppModule;
import com.avast.android.wfinder.proto.NotificationComponentRegistry;
import com.avast.android.wfinder.proto.NotificationConfigHolderImpl;
import com.avast.android.wfinder.proto.NotificationModule;

import dagger.Lazy;

public class NotificationComponent {

    private final NotificationConfigHolderImpl appModule;
    private final Lazy<TrackedNotification> trackerProvider;
    private final Lazy<PushCommandHandler> pushEventProvider;
    private final Lazy<PushConfig> pushChannelProvider;
    private final Lazy<SafeGuardPolicy> safeGuardProvider;

    public NotificationComponent(
            NotificationConfigHolderImpl appModule,
            Lazy<TrackedNotification> trackerProvider,
            Lazy<PushCommandHandler> pushEventProvider,
            Lazy<PushConfig> pushChannelProvider,
            Lazy<SafeGuardPolicy> safeGuardProvider) {
        this.appModule = appModule;
        this.trackerProvider = trackerProvider;
        this.pushEventProvider = pushEventProvider;
        this.pushChannelProvider = pushChannelProvider;
        this.safeGuardProvider = safeGuardProvider;
    }

    /**
     * The PushCommandHandler is handed out as a ModuleListener, so it must implement that type. It
     * is resolved on this call, not at construction.
     */
    public ModuleListener getPushEvent() { return pushEventProvider.get(); }

    public ShepherdManager.ShepherdListener getPushChannel() { return pushChannelProvider.get(); }

    public static synchronized NotificationComponent getInstance() throws IllegalStateException {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized yet!");
        }

        return NotificationComponentRegistry.getComponent().getNotificationCenter();
    }

    public static synchronized boolean isInitialized() {
        return sInitialized;
    }

    /**
     * Initializes {@link NotificationComponent}.
     *
     * @param notificationConfig notification configuration
     * @return instance of {@link NotificationComponent}
     */
    public static synchronized NotificationComponent init(NotificationConfig notificationConfig) {
        // A second init returns the existing instance and ignores the new config.
        if (isInitialized()) {
            return getInstance();
        }

        NotificationComponentRegistry.setComponent(DaggerNotificationComponent.builder()
                .setAppModule(new NotificationAppModule(
                        notificationConfig.getContext(),
                        notificationConfig.getTracker(),
                        notificationConfig.getBurger(),
                        notificationConfig.getSettings()))
                .setNotificationModule(new NotificationModule(new NotificationConfigHolderImpl(notificationConfig)))
                .build());

        // This is set only after setComponent returns, so a throwing builder leaves the flag false
        // and init can be retried. The getInstance call below depends on this line having run.
        sInitialized = true;
        return getInstance();
    }

    private static volatile boolean sInitialized = false;
}
