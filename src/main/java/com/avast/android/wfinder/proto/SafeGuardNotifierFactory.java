/*
 * Binding provider that builds a new notifier on every get(). It pulls the event listener,
 * settings holder, timestamp store and config from their providers in that order. Nothing is
 * cached here, so two get() calls return two distinct notifiers, which share dependencies only if
 * the providers hand back the same objects. create() just wraps the constructor, and the asserts
 * check the providers only when assertions are enabled.
 */
package com.avast.android.wfinder.proto;


public final class SafeGuardNotifierFactory
        implements BindingProvider<SafeGuardNotifier> {
  private final Provider2<EventListener> eventListenerProvider;

  private final Provider2<NotificationConfigHolder> settingsProvider;

  private final Provider2<TimestampStore> timestampStoreProvider;

  private final Provider2<SafeGuardConfig> configProvider;

  public SafeGuardNotifierFactory(
      Provider2<EventListener> eventListenerProvider,
      Provider2<NotificationConfigHolder> settingsProvider,
      Provider2<TimestampStore> timestampStoreProvider,
      Provider2<SafeGuardConfig> configProvider) {

    assert eventListenerProvider != null;
    this.eventListenerProvider = eventListenerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert timestampStoreProvider != null;
    this.timestampStoreProvider = timestampStoreProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public SafeGuardNotifier get() {
    return new SafeGuardNotifier(
        eventListenerProvider.get(),
        settingsProvider.get(),
        timestampStoreProvider.get(),
        configProvider.get());
  }

  public static BindingProvider<SafeGuardNotifier> create(
      Provider2<EventListener> eventListenerProvider,
      Provider2<NotificationConfigHolder> settingsProvider,
      Provider2<TimestampStore> timestampStoreProvider,
      Provider2<SafeGuardConfig> configProvider) {
      return new SafeGuardNotifierFactory(
        eventListenerProvider, settingsProvider, timestampStoreProvider, configProvider);
  }
}
