/*
 * Supplies the application Context from NotificationAppModule as a binding. Every get reads the
 * module's stored context again, so a module built with a null context fails at the first get
 * rather than at construction.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

@SuppressWarnings("all")
public final class AppContextProvider implements BindingProvider<Context> {
  private final NotificationAppModule appModule;

  public AppContextProvider(NotificationAppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public Context get() {
    return provideAppContext();
  }

  public Context provideAppContext() {
    return Preconditions.checkNotNull(
        appModule.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<Context> create(NotificationAppModule appModule) {
    return new AppContextProvider(appModule);
  }
}
