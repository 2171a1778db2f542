/*
 * Fills a BurgerTracker's four dependency fields by taking one value from each of the four
 * providers it holds. The constructor or the static create() stores the providers. injectMembers
 * delegates to injectFields, which rejects a null tracker and then assigns each provider's get()
 * result to the matching field. Every injection calls get() again, so whether trackers share
 * instances is up to the providers.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.burger.internal.config.ConfigHolder;
import com.avast.android.burger.internal.server.DataSender;

public final class BurgerServiceMembersInjector
    implements MembersInjector<BurgerTracker> {

  private final Provider2<BurgerStorage> storageProvider;

  private final Provider2<DataSender> serverProvider;

  private final Provider2<CounterStore> counterStoreProvider;

  private final Provider2<ConfigHolder> configProvider;

  public BurgerServiceMembersInjector(
      Provider2<BurgerStorage> storageProvider,
      Provider2<DataSender> serverProvider,
      Provider2<CounterStore> counterStoreProvider,
      Provider2<ConfigHolder> configProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored as
    // is.
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert serverProvider != null;
    this.serverProvider = serverProvider;
    assert counterStoreProvider != null;
    this.counterStoreProvider = counterStoreProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(BurgerTracker instance) {
    injectFields(instance);
  }

  public static MembersInjector<BurgerTracker> create(
      Provider2<BurgerStorage> storageProvider,
      Provider2<DataSender> serverProvider,
      Provider2<CounterStore> counterStoreProvider,
      Provider2<ConfigHolder> configProvider) {
    return new BurgerServiceMembersInjector(
         storageProvider, serverProvider, counterStoreProvider, configProvider);
  }

  /**
   * The storage provider feeds stateStore and the counter store provider feeds filterRules.
   */
  public void injectFields(BurgerTracker instance) {
    // Fails before any provider is called, so a null target costs no provider lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateStore = storageProvider.get();
    instance.serverConnector = serverProvider.get();
    instance.filterRules = counterStoreProvider.get();
    instance.configProvider = configProvider.get();
  }
}
