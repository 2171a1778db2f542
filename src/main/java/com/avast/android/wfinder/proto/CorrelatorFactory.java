/*
 * Supplies the ad Correlator binding: each get delegates to provide, which calls
 * CacheModule.createCorrelator again and passes the result through Preconditions.checkNotNull.
 */
package com.avast.android.wfinder.proto;

import com.google.android.gms.ads.Correlator;

public final class CorrelatorFactory implements BindingProvider<Correlator> {
  private final CacheModule module;

  public CorrelatorFactory(CacheModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Correlator get() {
    return provide();
  }

  public Correlator provide() {
    return Preconditions.checkNotNull(module.createCorrelator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<Correlator> create(CacheModule module) {
    return new CorrelatorFactory(module);
  }
}
