/*
 * Hands out the Ffl2Facade stored in NotificationAppModule; DaggerNotificationComponent feeds it
 * to TimestampStoreProvider. A null config is rejected at each get rather than at construction.
 */
package com.avast.android.wfinder.proto;

@SuppressWarnings("all")
public final class ConfigProvider implements BindingProvider<Ffl2Facade> {
  private final NotificationAppModule appModule;

  public ConfigProvider(NotificationAppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public Ffl2Facade get() {
    return provideConfig();
  }

  public Ffl2Facade provideConfig() {
    return Preconditions.checkNotNull(
        appModule.getConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<Ffl2Facade> create(NotificationAppModule appModule) {
    return new ConfigProvider(appModule);
  }
}
