/*
 * Fills a BurgerJob's package-visible dataSender, storage and config fields from three providers,
 * asking each one once per injection. injectMembers simply forwards to injectFields.
 * BurgerJob.onRunJob checks these same fields for null, so a job never passed through here
 * reschedules itself.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.burger.internal.server.DataSender;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BurgerJob_MembersInjector implements MembersInjector<BurgerJob> {
  private final Provider2<DataSender> dataSenderProvider;

  private final Provider2<BurgerStorage> storageProvider;

  private final Provider2<BurgerConfig> configProvider;

  public BurgerJob_MembersInjector(Provider2<DataSender> dataSenderProvider,
      Provider2<BurgerStorage> storageProvider,
      Provider2<BurgerConfig> configProvider) {
    assert dataSenderProvider != null;
    this.dataSenderProvider = dataSenderProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<BurgerJob> create(Provider2<DataSender> dataSenderProvider,
      Provider2<BurgerStorage> storageProvider,
      Provider2<BurgerConfig> configProvider) {
    return new BurgerJob_MembersInjector(dataSenderProvider, storageProvider, configProvider);
  }

  @Override
  public void injectMembers(BurgerJob instance) {
    injectFields(instance);
  }

  public void injectFields(BurgerJob instance) {
  // A null job is rejected with an explicit NullPointerException before any provider is called.
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataSender = dataSenderProvider.get();
    instance.storage = storageProvider.get();
    instance.config = configProvider.get();
  }
}
