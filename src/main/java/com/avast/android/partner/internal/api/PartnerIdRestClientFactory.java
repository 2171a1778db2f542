/*
 * Creates a new PartnerIdRestClient from the provider's PartnerSdkConfig on every get() or
 * createInstance() call, so each instance keeps its own cached service. The static create method
 * returns the factory as a BindingProvider.
 */
package com.avast.android.partner.internal.api;

import com.avast.android.wfinder.proto.BindingProvider;
import com.avast.android.wfinder.proto.PartnerSdkConfig;
import com.avast.android.wfinder.proto.Provider2;

public final class PartnerIdRestClientFactory implements BindingProvider {
  private final Provider2<PartnerSdkConfig> clientProvider;
  @Override
  public Object get() {
    return createInstance();
  }
  /**
   * The assert checks the provider only when assertions are enabled.
   */
  public PartnerIdRestClientFactory(Provider2<PartnerSdkConfig> clientProvider) {
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }
  public PartnerIdRestClient createInstance() {
    return new PartnerIdRestClient (clientProvider.get());
  }  public static BindingProvider<PartnerIdRestClient> create(Provider2<PartnerSdkConfig> clientProvider) {
    return new PartnerIdRestClientFactory(clientProvider);
  }
}
