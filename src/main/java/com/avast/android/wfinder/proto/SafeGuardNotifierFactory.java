package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.proto.byj;
import com.avast.android.wfinder.proto.bzz;

/**
 * Builds a new SafeGuardNotifier on each get(), pulling every dependency from its provider at that
 * moment. Two calls give two notifiers.
 */
public final class SafeGuardNotifierFactory
        implements byj<SafeGuardNotifier> {
  private final bzz<EventListener> eventListenerProvider;

  private final bzz<NotificationConfigHolder> settingsProvider;

  private final bzz<TimestampStore> timestampStoreProvider;

  private final bzz<SafeGuardConfig> configProvider;

  public SafeGuardNotifierFactory(
      bzz<EventListener> eventListenerProvider,
      bzz<NotificationConfigHolder> settingsProvider,
      bzz<TimestampStore> timestampStoreProvider,
      bzz<SafeGuardConfig> configProvider) {

    // Asserts run only with assertions enabled. Otherwise a null provider is stored and fails on
    // the first get().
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

  public static byj<SafeGuardNotifier> create(
      bzz<EventListener> eventListenerProvider,
      bzz<NotificationConfigHolder> settingsProvider,
      bzz<TimestampStore> timestampStoreProvider,
      bzz<SafeGuardConfig> configProvider) {
      return new SafeGuardNotifierFactory(
        eventListenerProvider, settingsProvider, timestampStoreProvider, configProvider);
  }
}
