/*
 * Builds NotificationComponent instances from five injected providers for the dependency-injection
 * graph. get and createComponent are the same operation, and each call constructs a new
 * NotificationComponent; whether instances share dependencies depends on what the providers
 * return. The config holder is resolved immediately. The tracker, push handler, push config and
 * SafeGuard policy are wrapped as lazy values for the component to resolve later. The static
 * create method is the entry point that wraps the providers.
 */
package com.avast.android.notification;

import com.avast.android.notification.internal.push.PushCommandHandler;
import com.avast.android.notification.internal.push.PushConfig;
import com.avast.android.notification.safeguard.SafeGuardPolicy;
import com.avast.android.wfinder.proto.BindingProvider;
import com.avast.android.wfinder.proto.NotificationConfigHolderImpl;
import com.avast.android.wfinder.proto.Provider2;
import com.avast.android.wfinder.proto.ScopedProvider;

public final class NotificationComponentFactory implements BindingProvider {

    @Override
    public Object get() {
        return createComponent();
    }

    public NotificationComponentFactory(Provider2<NotificationConfigHolderImpl> appModuleProvider,
                                        Provider2<TrackedNotification> trackerProvider,
                                        Provider2<PushCommandHandler> pushEventProvider,
                                        Provider2<PushConfig> pushChannelProvider,
                                        Provider2<SafeGuardPolicy> safeGuardProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null provider is stored
        // and throws a NullPointerException on its first get.
        assert appModuleProvider != null;
        this.appModuleProvider = appModuleProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert pushEventProvider != null;
        this.pushEventProvider = pushEventProvider;
        assert pushChannelProvider != null;
        this.pushChannelProvider = pushChannelProvider;
        assert safeGuardProvider != null;
        this.safeGuardProvider = safeGuardProvider;
    }

    public NotificationComponent createComponent() {
        // The config holder is fetched eagerly here, so a failure in its provider surfaces at
        // creation time. The other four are wrapped by ScopedProvider.asLazy, and their get is not
        // called here.
        return new NotificationComponent(appModuleProvider.get(),
             ScopedProvider.asLazy(trackerProvider),
             ScopedProvider.asLazy(pushEventProvider),
             ScopedProvider.asLazy(pushChannelProvider),
             ScopedProvider.asLazy(safeGuardProvider));
    }

    public static BindingProvider<NotificationComponent> create(Provider2<NotificationConfigHolderImpl> appModuleProvider,
                                                                Provider2<TrackedNotification> trackerProvider,
                                                                Provider2<PushCommandHandler> pushEventProvider,
                                                                Provider2<PushConfig> pushChannelProvider,
                                                                Provider2<SafeGuardPolicy> safeGuardProvider) {
        return new NotificationComponentFactory(appModuleProvider,
                                                trackerProvider,
                                                pushEventProvider,
                                                pushChannelProvider,
                                                safeGuardProvider);
    }

    /**
     * Set once in the constructor and never reassigned.
     */
    private final Provider2<NotificationConfigHolderImpl> appModuleProvider;
    private final Provider2<TrackedNotification> trackerProvider;
    private final Provider2<PushCommandHandler> pushEventProvider;
    private final Provider2<PushConfig> pushChannelProvider;
    private final Provider2<SafeGuardPolicy> safeGuardProvider;
}
