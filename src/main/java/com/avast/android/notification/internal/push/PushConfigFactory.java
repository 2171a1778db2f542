/*
 * Creates a fresh PushConfig on every call, runs the given MembersInjector over it through
 * Injectors.injectMembers2 and returns the result.
 */
package com.avast.android.notification.internal.push;

import com.avast.android.wfinder.proto.BindingProvider;
import com.avast.android.wfinder.proto.Injectors;
import com.avast.android.wfinder.proto.MembersInjector;

public final class PushConfigFactory implements BindingProvider {
  private final MembersInjector<PushConfig> configProvider;
  @Override
  public Object get() {
    return createInstance();
  }
  /**
   * The assert only guards when assertions are enabled.
   */
  public PushConfigFactory(MembersInjector<PushConfig> configProvider) {
    assert configProvider != null;
    this.configProvider = configProvider;
  }
  public PushConfig createInstance() {
    return Injectors.<PushConfig>injectMembers2(configProvider, new PushConfig());
  }  public static BindingProvider<PushConfig> create(MembersInjector<PushConfig> configProvider) {
    return new PushConfigFactory(configProvider);
  }
}
