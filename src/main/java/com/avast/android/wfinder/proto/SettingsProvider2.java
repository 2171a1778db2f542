/*
 * Exposes the EventListener held by NotificationAppModule as the settings binding, which
 * DaggerNotificationComponent feeds into SafeGuardNotifierFactory. Each get returns the stored
 * reference and throws on null.
 */
package com.avast.android.wfinder.proto;

@SuppressWarnings("all")
public final class SettingsProvider2 implements BindingProvider<EventListener> {
  private final NotificationAppModule appModule;

  public SettingsProvider2(NotificationAppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public EventListener get() {
    return provideSettings();
  }

  public EventListener provideSettings() {
    return Preconditions.checkNotNull(
        appModule.getSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<EventListener> create(NotificationAppModule appModule) {
    return new SettingsProvider2(appModule);
  }
}
