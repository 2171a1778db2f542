/*
 * Exposes the Tracker held by NotificationAppModule as a binding. get delegates to provideAppInfo,
 * which returns the module's instance unchanged and throws through Preconditions when the module
 * holds null.
 */
package com.avast.android.wfinder.proto;

@SuppressWarnings("all")
public final class AppInfoProvider implements BindingProvider<Tracker> {
  private final NotificationAppModule appModule;

  public AppInfoProvider(NotificationAppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public Tracker get() {
    return provideAppInfo();
  }

  public Tracker provideAppInfo() {
    return Preconditions.checkNotNull(
        appModule.getAppInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<Tracker> create(NotificationAppModule appModule) {
    return new AppInfoProvider(appModule);
  }
}
