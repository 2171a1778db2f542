/*
 * Wires the analytics objects together: Builder collects module instances, build() fills in
 * defaults and checks the two required ones, and the constructor's initialize() turns each module
 * into a provider. Providers are created in dependency order and handed to later providers and
 * members injectors, so one get() call pulls its whole chain of inputs. Most providers are wrapped
 * by ScopedProvider.scope, and the rest call their module again on each get(). The JobCallback
 * methods then return provided objects or fill fields on objects passed to inject().
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.burger.internal.BurgerCore;
import com.avast.android.burger.internal.BurgerCoreMembersInjector;
import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.BurgerMessageServiceMembersInjector;
import com.avast.android.burger.internal.ReferralReceiver;
import com.avast.android.burger.internal.ReferralReceiverMembersInjector;
import com.avast.android.burger.internal.config.ConfigHolder;
import com.avast.android.burger.internal.server.DataSender;
import com.avast.android.burger.internal.server.ServerInterface;
import com.avast.android.burger.internal.server.ServerSettings;

import java.util.List;

import retrofit.client.Client;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BurgerComponent implements JobCallback {
  private Provider2<ConfigHolder> configHolderProvider;

  private Provider2<CounterStore> counterStoreProvider;

  private Provider2<Context> contextProvider;

  private Provider2<AuthKeyStorage> authKeyStorageProvider;

  private Provider2<RecordStore> recordStoreProvider;

  private Provider2<BurgerConfig> burgerConfigProvider;

  private Provider2<ServerSettings> serverSettingsProvider;

  private Provider2<Client> clientProvider;

  private Provider2<ServerInterface> serverInterfaceProvider;

  private Provider2<DataSender> dataSenderProvider;

  private Provider2<BurgerStorage> burgerStorageProvider;

  private Provider2<WFinderProtos2.DeviceInfo> deviceInfoProvider;

  // Members injectors, like BurgerEventBuilderMembersInjector, set fields on an instance created
  // elsewhere instead of creating one.
  private MembersInjector<BurgerTracker> burgerTrackerInjector;

  private Provider2<FilterRules> filterRulesProvider;

  private Provider2<BundleProvider> bundleProviderProvider;

  private MembersInjector<BurgerCore> burgerCoreInjector;

  private MembersInjector<ReferralReceiver> referralReceiverInjector;

  private Provider2<EventStore> eventStoreProvider;

  private Provider2<WFinderProtos2.SystemInfo> systemInfoProvider;

  private MembersInjector<BurgerMessageService> burgerMessageServiceInjector;

  private Provider2<List<WFinderProtos2.Metadata>> metadataListProvider;

  private MembersInjector<BurgerEvent.Builder> burgerEventBuilderInjector;

  private MembersInjector<BurgerJob> burgerJobInjector;

  private MembersInjector<HeartBeatJob> heartBeatJobInjector;

  private MembersInjector<DeviceInfoJob> deviceInfoJobInjector;

  // Private: instances come only from Builder.build(), which makes sure every module field is
  // non-null before initialize reads them.
  private BurgerComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  // Order matters here: each provider field is passed to later create calls as it stands when they
  // run, so using a field before its own assignment would hand null onward.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // ConfigHolder is the root of the config chain; the record store, BurgerConfig, tracker and
    // core injection all take this provider.
    this.configHolderProvider = ScopedProvider.scope(ConfigHolderProvider.create(builder.burgerModule));

    this.counterStoreProvider = ScopedProvider.scope(CounterStoreProvider.create(builder.counterStoreModule));

    // Not scoped, but ContextProvider only returns the Context held by the AppModule, so every
    // get() yields the same object.
    this.contextProvider = ContextProvider.create(builder.contextModule);

    this.authKeyStorageProvider = ScopedProvider.scope(AuthKeyStorageProvider.create(builder.storageModule, contextProvider));

    this.recordStoreProvider = ScopedProvider.scope(RecordStoreProvider.create(builder.storageModule, configHolderProvider));

    // BurgerConfigProvider is not wrapped in ScopedProvider.scope and draws on the scoped
    // configHolderProvider; it must exist before the server, metadata and injector providers that
    // take it.
    this.burgerConfigProvider = BurgerConfigProvider.create(builder.burgerModule, configHolderProvider);

    this.serverSettingsProvider = ScopedProvider.scope(ServerSettingsProvider.create(builder.serverModule, burgerConfigProvider));

    // The client needs auth keys, server settings, context and config, so all four providers must
    // already be assigned; ServerModule.provideClient turns them into an AuthV1Client.
    this.clientProvider = ScopedProvider.scope(ClientProvider.create(builder.serverModule, authKeyStorageProvider, serverSettingsProvider, contextProvider, burgerConfigProvider));

    // Built on the client and settings providers, which is why both come first.
    this.serverInterfaceProvider = ScopedProvider.scope(ServerInterfaceProvider.create(builder.serverModule, clientProvider, serverSettingsProvider));

    // DataSender comes last in the server chain, taking context, auth keys, the record store and
    // the REST interface.
    this.dataSenderProvider = ScopedProvider.scope(DataSenderProvider.create(builder.serverModule, contextProvider, authKeyStorageProvider, recordStoreProvider, serverInterfaceProvider));

    // BurgerStorage comes from the AppModule passed as contextModule, which builds
    // BurgerPreferences from the provided Context.
    this.burgerStorageProvider = ScopedProvider.scope(BurgerStorageProvider.create(builder.contextModule, contextProvider));

    // Unscoped, so a new DeviceInfo is built on every getProductInfo() call.
    this.deviceInfoProvider = DeviceInfoProvider.create(builder.metadataModule, contextProvider, burgerConfigProvider);

    // Needs the storage, data sender, counter store and config holder providers created above.
    this.burgerTrackerInjector = BurgerTracker_MembersInjector.create(burgerStorageProvider, dataSenderProvider, counterStoreProvider, configHolderProvider);

    this.filterRulesProvider = ScopedProvider.scope(FilterRulesProvider.create(builder.contextModule));

    this.bundleProviderProvider = ScopedProvider.scope(BundleProviderFactory.create(builder.burgerModule));

    // BurgerCore is filled with context, config holder, filter rules, bundle provider, counter
    // store and storage.
    this.burgerCoreInjector = BurgerCoreMembersInjector.create(contextProvider, configHolderProvider, filterRulesProvider, bundleProviderProvider, counterStoreProvider, burgerStorageProvider);

    this.referralReceiverInjector = ReferralReceiverMembersInjector.create(burgerConfigProvider);

    this.eventStoreProvider = ScopedProvider.scope(EventStoreProvider.create(builder.storageModule));

    this.systemInfoProvider = ScopedProvider.scope(SystemInfoProvider.create(builder.metadataModule, burgerConfigProvider));

    this.burgerMessageServiceInjector = BurgerMessageServiceMembersInjector.create(filterRulesProvider, eventStoreProvider, recordStoreProvider, systemInfoProvider, burgerConfigProvider, counterStoreProvider, burgerStorageProvider);

    // Unscoped, so each injected BurgerEvent.Builder gets whatever list the provider returns at
    // injection time.
    this.metadataListProvider = MetadataListProvider.create(builder.metadataModule, burgerConfigProvider);

    // Feeds BurgerEvent.Builder.extraMetadata and config; the builder's constructor triggers it
    // when JobCallbacks.get() returns this component.
    this.burgerEventBuilderInjector = BurgerEventBuilderMembersInjector.create(metadataListProvider, burgerConfigProvider);

    this.burgerJobInjector = BurgerJob_MembersInjector.create(dataSenderProvider, burgerStorageProvider, burgerConfigProvider);

    this.heartBeatJobInjector = HeartBeatJob_MembersInjector.create(burgerConfigProvider, burgerStorageProvider);

    this.deviceInfoJobInjector = DeviceInfoJob_MembersInjector.create(burgerStorageProvider);
  }

  // Returns the scoped CounterStore through the JobCallback method named getJobScheduler.
  @Override
  public CounterStore getJobScheduler() {
    return counterStoreProvider.get();
  }

  @Override
  public BurgerStorage getPreferences() {
    return burgerStorageProvider.get();
  }

  @Override
  public WFinderProtos2.DeviceInfo getProductInfo() {
    return deviceInfoProvider.get();
  }

  // Each inject method delegates to the matching members injector, which sets fields on the given
  // object; BurgerEventBuilderMembersInjector, for one, throws NullPointerException for a null
  // target.
  @Override
  public void inject(BurgerTracker burgerTracker) {
    burgerTrackerInjector.injectMembers(burgerTracker);
  }

  @Override
  public void inject(BurgerCore burgerCore) {
    burgerCoreInjector.injectMembers(burgerCore);
  }

  @Override
  public void inject(ReferralReceiver referralReceiver) {
    referralReceiverInjector.injectMembers(referralReceiver);
  }

  @Override
  public void inject(BurgerMessageService burgerMessageService) {
    burgerMessageServiceInjector.injectMembers(burgerMessageService);
  }

  // Called from the BurgerEvent.Builder constructor; sets the extraMetadata and config that
  // build() reads.
  @Override
  public void inject(BurgerEvent.Builder builder) {
    burgerEventBuilderInjector.injectMembers(builder);
  }

  @Override
  public void inject(BurgerJob burgerJob) {
    burgerJobInjector.injectMembers(burgerJob);
  }

  @Override
  public void inject(HeartBeatJob heartBeatJob) {
    heartBeatJobInjector.injectMembers(heartBeatJob);
  }

  @Override
  public void inject(DeviceInfoJob deviceInfoJob) {
    deviceInfoJobInjector.injectMembers(deviceInfoJob);
  }

  // Collects modules through chained setters; each setter passes its argument to
  // Preconditions.checkNotNull, so a field left unset is the only null one before build().
  public static final class Builder {
    private BurgerModule burgerModule;

    private ServerModule serverModule;

    private StorageModule storageModule;

    private AppModule contextModule;

    private CounterStoreModule counterStoreModule;

    private MetadataModule metadataModule;

    private Builder() {
    }

    /**
     * burgerModule and contextModule have no default, so build() throws IllegalStateException
     * naming the missing class; the other four are created with no-argument constructors when
     * absent. Each call makes a new component with its own providers while sharing the same module
     * objects.
     */
    public JobCallback build() {
      if (burgerModule == null) {
        throw new IllegalStateException(BurgerModule.class.getCanonicalName() + " must be set");
      }
      if (serverModule == null) {
        this.serverModule = new ServerModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (counterStoreModule == null) {
        this.counterStoreModule = new CounterStoreModule();
      }
      if (metadataModule == null) {
        this.metadataModule = new MetadataModule();
      }
      return new BurgerComponent(this);
    }

    public Builder burgerModule(BurgerModule burgerModule) {
      this.burgerModule = Preconditions.checkNotNull(burgerModule);
      return this;
    }

    public Builder serverModule(ServerModule serverModule) {
      this.serverModule = Preconditions.checkNotNull(serverModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder contextModule(AppModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder counterStoreModule(CounterStoreModule counterStoreModule) {
      this.counterStoreModule = Preconditions.checkNotNull(counterStoreModule);
      return this;
    }

    public Builder metadataModule(MetadataModule metadataModule) {
      this.metadataModule = Preconditions.checkNotNull(metadataModule);
      return this;
    }
  }
}
