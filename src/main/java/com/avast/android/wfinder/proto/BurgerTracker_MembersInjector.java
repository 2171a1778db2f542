/*
 * Performs field injection on a BurgerTracker. create or the constructor stores four providers.
 * Each injectMembers call then asks every provider for one value and assigns it to a
 * package-private field of the given instance: the storage to stateStore, the data sender to
 * serverConnector, the counter store to filterRules and the config holder to configProvider. Each
 * get is made once per field per injection, so whether two trackers share an object depends on the
 * providers.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.burger.internal.config.ConfigHolder;
import com.avast.android.burger.internal.server.DataSender;

/**
 * Fills BurgerTracker's package-private fields from the component's providers.
 */
public final class BurgerTracker_MembersInjector implements MembersInjector<BurgerTracker> {
  private final Provider2<BurgerStorage> storageProvider;

  private final Provider2<DataSender> dataSenderProvider;

  private final Provider2<CounterStore> counterStoreProvider;

  private final Provider2<ConfigHolder> configHolderProvider;

  public BurgerTracker_MembersInjector(Provider2<BurgerStorage> storageProvider,
      Provider2<DataSender> dataSenderProvider,
      Provider2<CounterStore> counterStoreProvider,
      Provider2<ConfigHolder> configHolderProvider) {
    this.storageProvider = storageProvider;
    this.dataSenderProvider = dataSenderProvider;
    this.counterStoreProvider = counterStoreProvider;
    this.configHolderProvider = configHolderProvider;
  }

  public static MembersInjector<BurgerTracker> create(Provider2<BurgerStorage> storageProvider,
      Provider2<DataSender> dataSenderProvider,
      Provider2<CounterStore> counterStoreProvider,
      Provider2<ConfigHolder> configHolderProvider) {
    return new BurgerTracker_MembersInjector(storageProvider, dataSenderProvider, counterStoreProvider, configHolderProvider);
  }

  @Override
  public void injectMembers(BurgerTracker instance) {
    // A null instance fails with a message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateStore = storageProvider.get();
    instance.serverConnector = dataSenderProvider.get();
    instance.filterRules = counterStoreProvider.get();
    instance.configProvider = configHolderProvider.get();
  }
}
