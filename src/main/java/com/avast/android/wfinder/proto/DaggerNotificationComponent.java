/*
 * Builds the notification object graph from the app, notification, safeguard and push modules and
 * hands it out through NotificationComponent. The Builder checks the required modules, then
 * initialize creates one provider per binding, each linked to the providers it depends on. Data
 * flows from the module values (context, tracker, settings, config) through the tracker and
 * safeguard bindings up to getNotificationCenter and the three inject methods. The provider
 * classes shown here call their modules inside get, not when they are created.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.notification.TrackingNotificationActivity;
import com.avast.android.notification.TrackingNotificationBroadcastReceiver;
import com.avast.android.notification.internal.push.DelayedPushNotificationReceiver;

@SuppressWarnings("all")
public final class DaggerNotificationComponent implements NotificationComponent {
  private Provider2<Context> contextProvider;

  private Provider2<Tracker> appInfoProvider;

  private Provider2<EventListener> settingsProvider;

  private Provider2<NotificationConfigHolder> configHolderProvider;

  private Provider2<Ffl2Facade> configProvider;

  private Provider2<TimestampStore> pushHandlerProvider;

  private Provider2<com.avast.android.notification.internal.push.PushConfig> pushClientProvider;

  private Provider2<SafeGuardConfig> trackingProvider;

  private Provider2<SafeGuardNotifier> trackerProvider;

  private Provider2<com.avast.android.notification.safeguard.SafeGuardPolicy> safeGuardProvider;

  private Provider2<SafeGuardEventTracker> safeGuardStateProvider;

  private Provider2<com.avast.android.notification.NotificationTracker> notificationProvider;

  private Provider2<com.avast.android.notification.internal.push.PushNotificationHandler> pushReceiverProvider;

  private MembersInjector<DelayedPushNotificationReceiver> delayedPushInjector;

  private Provider2<com.avast.android.notification.TrackingNotificationHandler> notificationCenterProvider;

  private MembersInjector<TrackingNotificationActivity> trackingActivityInjector;

  private MembersInjector<TrackingNotificationBroadcastReceiver> trackingReceiverInjector;

  private Provider2<NotificationConfigHolderImpl> notificationConfigImplProvider;

  private Provider2<com.avast.android.notification.TrackedNotification> notificationRendererProvider;

  private Provider2<com.avast.android.notification.internal.push.PushCommandHandler> pushEventProvider;

  private Provider2<com.avast.android.notification.NotificationComponent> notificationManagerProvider;

  /**
   * initialize runs inside the constructor, so every provider field is set before the component
   * can be used.
   */
  private DaggerNotificationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the current value of the fields it names, so a
   * provider must be assigned before any line that passes it on. For example, moving the
   * trackingProvider line below trackerProvider would pass null to
   * SafeGuardNotifierFactory.create.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = AppContextProvider.create(builder.appModule);
    this.appInfoProvider = AppInfoProvider.create(builder.appModule);
    this.settingsProvider = SettingsProvider2.create(builder.appModule);
    this.configHolderProvider = NotificationConfigHolderProvider.create(builder.notificationModule);
    this.configProvider = ConfigProvider.create(builder.appModule);
    // Provider classes that are not wrapped in ScopedProvider.scope, such as AppContextProvider,
    // call into their module on every get.
    this.pushHandlerProvider = ScopedProvider.scope(TimestampStoreProvider.create(configProvider));
    this.pushClientProvider =
        ScopedProvider.scope(com.avast.android.notification.internal.push.PushConfigFactory.create(Injectors.<com.avast.android.notification.internal.push.PushConfig>noOpInjector()));
    // trackingModule is never null here, because build fills in a default SafeGuardModule.
    this.trackingProvider = ProvideConfigFactory.create(builder.trackingModule, pushClientProvider);
    this.trackerProvider =
        ScopedProvider.scope(
            SafeGuardNotifierFactory.create(
                settingsProvider,
                configHolderProvider,
                pushHandlerProvider,
                trackingProvider));
    // The safeguard policy and the safeguard event tracker are both derived from trackerProvider,
    // so they come from the same SafeGuardNotifier binding.
    this.safeGuardProvider = SafeGuardFactory.create(builder.trackingModule, trackerProvider);
    this.safeGuardStateProvider = OptOutFactory.create(builder.trackingModule, trackerProvider);
    // The NotificationTracker binding combines the app module's context and tracker with both
    // safeguard bindings. It is reused below by the push handler, the tracking handler and the
    // tracked-notification binding.
    this.notificationProvider =
        ScopedProvider.scope(
            NotificationHandlerProvider.create(
                builder.appModule,
                contextProvider,
                appInfoProvider,
                safeGuardProvider,
                safeGuardStateProvider));
    this.pushReceiverProvider =
        com.avast.android.notification.internal.push.NotificationHandlerFactory.create(
            builder.pushModule,
            contextProvider,
            notificationProvider,
            configHolderProvider);
    this.delayedPushInjector =
        com.avast.android.notification.internal.push.DelayedPushNotificationReceiverMembersInjector.create(
            pushReceiverProvider);
    // The tracking handler receives notificationProvider itself rather than a tracker, and
    // NotificationCenterProvider turns it into a Lazy.
    this.notificationCenterProvider =
        ScopedProvider.scope(
            NotificationCenterProvider.create(
                builder.appModule,
                contextProvider,
                appInfoProvider,
                safeGuardStateProvider,
                notificationProvider));
    this.trackingActivityInjector =
        com.avast.android.notification.TrackingNotificationActivityMembersInjector.create(
            notificationCenterProvider);
    this.trackingReceiverInjector =
        com.avast.android.notification.TrackingNotificationReceiverMembersInjector.create(
            notificationCenterProvider);
    // notificationConfigImplProvider and configHolderProvider both read from the same
    // NotificationModule, which returns one object for both.
    this.notificationConfigImplProvider = NotificationConfigHolderImplProvider.create(builder.notificationModule);
    this.notificationRendererProvider =
        ScopedProvider.scope(
            NotificationManagerProvider.create(
                builder.appModule, notificationProvider));
    this.pushEventProvider =
        ScopedProvider.scope(
            com.avast.android.notification.internal.push.PushCommandHandlerFactory.create(
                contextProvider, pushReceiverProvider));
    // getNotificationCenter serves this binding. It gathers the config holder, the
    // tracked-notification binding, the push command handler, the push config and the safeguard
    // policy.
    this.notificationManagerProvider =
        ScopedProvider.scope(
            com.avast.android.notification.NotificationComponentFactory.create(
                notificationConfigImplProvider,
                notificationRendererProvider,
                pushEventProvider,
                pushClientProvider,
                safeGuardProvider));
  }

  @Override
  public void inject(DelayedPushNotificationReceiver arg0) {
    // Fills the receiver's members from pushReceiverProvider; the activity and the broadcast
    // receiver below are both served from notificationCenterProvider.
    delayedPushInjector.injectMembers(arg0);
  }

  @Override
  public void inject(TrackingNotificationActivity arg0) {
    trackingActivityInjector.injectMembers(arg0);
  }

  @Override
  public void inject(TrackingNotificationBroadcastReceiver arg0) {
    trackingReceiverInjector.injectMembers(arg0);
  }

  @Override
  public com.avast.android.notification.NotificationComponent getNotificationCenter() {
    // Returns whatever the NotificationComponentFactory binding yields, reached through its
    // ScopedProvider wrapper on every call.
    return notificationManagerProvider.get();
  }

  public static final class Builder {
    private NotificationModule notificationModule;

    private SafeGuardModule trackingModule;

    private com.avast.android.notification.internal.push.PushModule pushModule;

    private NotificationAppModule appModule;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing module when appModule or
     * notificationModule was never set. The safeguard and push modules have no setter, so build
     * creates default instances of them.
     */
    public NotificationComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(NotificationAppModule.class.getCanonicalName() + " must be set");
      }
      if (notificationModule == null) {
        throw new IllegalStateException(NotificationModule.class.getCanonicalName() + " must be set");
      }
      if (trackingModule == null) {
        this.trackingModule = new SafeGuardModule();
      }
      if (pushModule == null) {
        this.pushModule = new com.avast.android.notification.internal.push.PushModule();
      }
      return new DaggerNotificationComponent(this);
    }

    /**
     * Rejects null here, so the null checks in build only catch setters that were never called.
     */
    public Builder setNotificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder setAppModule(NotificationAppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
