package com.avast.android.wfinder.proto;

import com.avast.android.partner.internal.api.PartnerIdClient;
import com.avast.android.wfinder.proto.byh;
import com.avast.android.wfinder.proto.bzz;

/**
 * Fills PartnerIdManager's partnerApi, storage and provider fields, the three that isConfigured
 * checks.
 */
public final class PartnerIdManagerInjector
        implements byh<PartnerIdManager> {
  private final bzz<PartnerIdClient> partnerApiProvider;

  private final bzz<PartnerIdStorage> storageProvider;

  private final bzz<PartnerIdProvider> providerProvider;

  public PartnerIdManagerInjector(
      bzz<PartnerIdClient> partnerApiProvider,
      bzz<PartnerIdStorage> storageProvider,
      bzz<PartnerIdProvider> providerProvider) {

    // These asserts run only with assertions enabled.
    assert partnerApiProvider != null;
    this.partnerApiProvider = partnerApiProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public void injectMembers(
      PartnerIdManager instance) {
    injectFields(instance);
  }

  public static byh<PartnerIdManager> create(
      bzz<PartnerIdClient> partnerApiProvider,
      bzz<PartnerIdStorage> storageProvider,
      bzz<PartnerIdProvider> providerProvider) {
      return new PartnerIdManagerInjector(partnerApiProvider, storageProvider, providerProvider);
  }

  public void injectFields(PartnerIdManager instance) {
    // A null target throws NullPointerException even when assertions are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes a fresh get() from its provider at injection time.
    instance.partnerApi = partnerApiProvider.get();
    instance.storage = storageProvider.get();
    instance.provider = providerProvider.get();
  }
}
