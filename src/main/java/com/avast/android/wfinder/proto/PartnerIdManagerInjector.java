/*
 * Fills the manager's three package-visible dependency fields from their providers. Each
 * injectFields() call takes a fresh get() from every provider, in the order client, storage,
 * provider, and injectMembers() simply delegates to it. The manager's isConfigured() reads exactly
 * these fields, so it counts as unconfigured until this has run.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.partner.internal.api.PartnerIdClient;


public final class PartnerIdManagerInjector
        implements MembersInjector<PartnerIdManager> {
  private final Provider2<PartnerIdClient> partnerApiProvider;

  private final Provider2<PartnerIdStorage> storageProvider;

  private final Provider2<PartnerIdProvider> providerProvider;

  public PartnerIdManagerInjector(
      Provider2<PartnerIdClient> partnerApiProvider,
      Provider2<PartnerIdStorage> storageProvider,
      Provider2<PartnerIdProvider> providerProvider) {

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

  public static MembersInjector<PartnerIdManager> create(
      Provider2<PartnerIdClient> partnerApiProvider,
      Provider2<PartnerIdStorage> storageProvider,
      Provider2<PartnerIdProvider> providerProvider) {
      return new PartnerIdManagerInjector(partnerApiProvider, storageProvider, providerProvider);
  }

  public void injectFields(PartnerIdManager instance) {
    // A null target fails with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.partnerApi = partnerApiProvider.get();
    instance.storage = storageProvider.get();
    instance.provider = providerProvider.get();
  }
}
