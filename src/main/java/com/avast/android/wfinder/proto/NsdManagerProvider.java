/*
 * Fetches the NsdManager through NsdServiceModule using the context binding, calling both on each
 * get.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.net.nsd.NsdManager;

@SuppressWarnings("all")
public final class NsdManagerProvider implements BindingProvider<NsdManager> {
  private final NsdServiceModule nsdServiceModule;

  private final Provider2<Context> contextProvider;

  public NsdManagerProvider(NsdServiceModule nsdServiceModule, Provider2<Context> contextProvider) {
    assert nsdServiceModule != null;
    this.nsdServiceModule = nsdServiceModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NsdManager get() {
    return provideNsdManager();
  }

  /**
   * NsdServiceModule returns null below Jelly Bean, so on such devices this throws at checkNotNull
   * instead of handing back a manager.
   */
  public NsdManager provideNsdManager() {
    return Preconditions.checkNotNull(
        nsdServiceModule.provideNsdManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<NsdManager> create(NsdServiceModule nsdServiceModule, Provider2<Context> contextProvider) {
    return new NsdManagerProvider(nsdServiceModule, contextProvider);
  }
}
