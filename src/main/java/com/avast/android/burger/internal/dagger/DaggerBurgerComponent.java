/*
 * Wires the library's object graph: Builder collects six modules, build() fills in defaults and
 * constructs the component, and initialize() turns each module's factories into Provider fields.
 * Providers are created in dependency order and passed to later factories, so the component is a
 * fixed graph; for example, the key storage and backend feed the FFL client, which feeds the
 * ServerInterface. Most providers are wrapped in ScopedProvider, so one instance is shared per
 * component. Each inject method hands an object the caller already created to a members injector,
 * which fills its fields from these shared providers.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.event.TemplateBurgerEvent$Builder_MembersInjector;
import com.avast.android.burger.internal.AutoSenderBroadcastReceiver;
import com.avast.android.burger.internal.AutoSenderBroadcastReceiver_MembersInjector;
import com.avast.android.burger.internal.BurgerCore;
import com.avast.android.burger.internal.BurgerCore_MembersInjector;
import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.BurgerMessageService_MembersInjector;
import com.avast.android.burger.internal.ReferralReceiver;
import com.avast.android.burger.internal.ReferralReceiver_MembersInjector;
import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.internal.filter.TopicFilter;
import com.avast.android.burger.internal.scheduling.Scheduler;
import com.avast.android.burger.internal.server.BackendProvider;
import com.avast.android.burger.internal.server.DataSenderHelper;
import com.avast.android.burger.internal.server.DataSenderHelper_MembersInjector;
import com.avast.android.burger.internal.server.DataSenderService;
import com.avast.android.burger.internal.server.DataSenderService_MembersInjector;
import com.avast.android.burger.internal.server.ServerInterface;
import com.avast.android.burger.internal.storage.PersistedRecordsManager;
import com.avast.android.burger.settings.Settings;
import com.avast.android.config.ConfigProvider;
import com.avast.android.ffl.v1.KeyStorage;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import java.util.List;

import javax.inject.Provider;

import retrofit.client.Client;

public final class DaggerBurgerComponent implements BurgerComponent {
  /**
   * Not wrapped in ScopedProvider, so each get() goes back to BurgerModule's factory; every
   * consumer of Context below reads it through this one field.
   */
  private Provider<Context> getContextProvider;

  private Provider<BurgerConfigProvider> getBurgerConfigProvider;

  /**
   * Unscoped, so no BurgerConfig is cached here; each get() runs the factory again, which is
   * handed the cached getBurgerConfigProvider.
   */
  private Provider<BurgerConfig> burgerConfigProvider;

  private Provider<ConfigProvider> getDynamicConfigProvider;

  private Provider<BackendProvider> getBackendProvider;

  private Provider<KeyStorage> getKeyStorageProvider;

  private Provider<Client> getFFLClientProvider;

  private Provider<ServerInterface> getServerInterfaceProvider;

  private Provider<AnalyticsProto.Identity> getIdentityProvider;

  private Provider<AnalyticsProto.Product> getProductProvider;

  private Provider<List<AnalyticsProto.CustomParam>> getCommonCustomParamsProvider;

  private Provider<Settings> getSettingsProvider;

  private Provider<TopicFilter> getTopicFilterProvider;

  private Provider<PersistedRecordsManager> getPersistedRecordsManagerProvider;

  private Provider<Scheduler> getSchedulerProvider;

  /**
   * Each members injector serves one inject method below; all of them are built once in initialize
   * and reused for every call.
   */
  private MembersInjector<BurgerCore> burgerCoreMembersInjector;

  private MembersInjector<ReferralReceiver> referralReceiverMembersInjector;

  private MembersInjector<BurgerMessageService> burgerMessageServiceMembersInjector;

  private Provider<DataSenderHelper> provideHelperProvider;

  private MembersInjector<DataSenderService> dataSenderServiceMembersInjector;

  private MembersInjector<AutoSenderBroadcastReceiver> autoSenderBroadcastReceiverMembersInjector;

  private MembersInjector<TemplateBurgerEvent.Builder> builderMembersInjector;

  private MembersInjector<DataSenderHelper> dataSenderHelperMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already supplied or defaulted
   * all six modules before initialize reads them.
   */
  private DaggerBurgerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order matters because each factory receives the current value of earlier
   * Provider fields. A field used before it is assigned would pass null, and factories such as
   * SchedulerModule_GetSchedulerFactory would then fail their constructor assertion when
   * assertions are enabled.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getContextProvider = BurgerModule_GetContextFactory.create(builder.burgerModule);

    // ScopedProvider caches the first result, so every consumer of the config provider shares one
    // instance for the lifetime of this component.
    this.getBurgerConfigProvider =
        ScopedProvider.create(ConfigModule_GetBurgerConfigProviderFactory.create(builder.configModule));

    // Takes getBurgerConfigProvider as an input, which is why that field must be set first.
    this.burgerConfigProvider =
        ConfigModule_GetBurgerConfigFactory.create(
            builder.configModule, getBurgerConfigProvider);

    this.getDynamicConfigProvider =
        ScopedProvider.create(ConfigModule_GetDynamicConfigFactory.create(builder.configModule));

    this.getBackendProvider =
        ScopedProvider.create(BackendModule_GetBackendFactory.create(builder.backendModule, burgerConfigProvider));

    this.getKeyStorageProvider =
        ScopedProvider.create(StorageModule_GetKeyStorageFactory.create(builder.storageModule, getContextProvider));

    // The FFL client needs both the key storage and the backend, so those two are built above it;
    // ServerInterface in turn depends on this client.
    this.getFFLClientProvider =
        ScopedProvider.create(BackendModule_GetFFLClientFactory.create(
            builder.backendModule, getKeyStorageProvider, getBackendProvider));

    this.getServerInterfaceProvider =
        ScopedProvider.create(BackendModule_GetServerInterfaceFactory.create(
            builder.backendModule, getFFLClientProvider, getBackendProvider));

    this.getIdentityProvider =
        ScopedProvider.create(AnalyticsModule_GetIdentityFactory.create(
            builder.analyticsModule, burgerConfigProvider));

    // Unlike identity and custom params, the product also needs the Context as well as the config.
    this.getProductProvider =
        ScopedProvider.create(AnalyticsModule_GetProductFactory.create(
            builder.analyticsModule, getContextProvider, burgerConfigProvider));

    this.getCommonCustomParamsProvider =
        ScopedProvider.create(AnalyticsModule_GetCommonCustomParamsFactory.create(
            builder.analyticsModule, burgerConfigProvider));

    // Settings and the scheduler are each shared through one cached provider by BurgerCore and
    // AutoSenderBroadcastReceiver.
    this.getSettingsProvider =
        ScopedProvider.create(BurgerModule_GetSettingsFactory.create(builder.burgerModule, getContextProvider));

    this.getTopicFilterProvider =
        ScopedProvider.create(BurgerModule_GetTopicFilterFactory.create(builder.burgerModule));

    // This single cached records manager is shared by BurgerMessageService, DataSenderService and
    // DataSenderHelper.
    this.getPersistedRecordsManagerProvider =
        ScopedProvider.create(StorageModule_GetPersistedRecordsManagerFactory.create(
            builder.storageModule, burgerConfigProvider));

    this.getSchedulerProvider =
        ScopedProvider.create(SchedulerModule_GetSchedulerFactory.create(
            builder.schedulerModule, getContextProvider, burgerConfigProvider));

    this.burgerCoreMembersInjector =
        BurgerCore_MembersInjector.create(
            getContextProvider,
            getBurgerConfigProvider,
            getTopicFilterProvider,
            getDynamicConfigProvider,
            getSchedulerProvider,
            getSettingsProvider);

    // The receivers and services pass MembersInjectors.noOp() as the supertype injector, so
    // nothing is injected for their superclass; BurgerCore, the event builder and DataSenderHelper
    // take no such argument.
    this.referralReceiverMembersInjector =
        ReferralReceiver_MembersInjector.create(MembersInjectors.noOp(), burgerConfigProvider);

    this.burgerMessageServiceMembersInjector =
        BurgerMessageService_MembersInjector.create(
            MembersInjectors.noOp(),
            getTopicFilterProvider,
            getPersistedRecordsManagerProvider,
            getIdentityProvider,
            getProductProvider);

    // Left unscoped, so this component caches no DataSenderHelper, and each DataSenderService
    // injection asks the module's factory again.
    this.provideHelperProvider =
        BackendModule_ProvideHelperFactory.create(builder.backendModule);

    this.dataSenderServiceMembersInjector =
        DataSenderService_MembersInjector.create(
            MembersInjectors.noOp(),
            provideHelperProvider,
            getPersistedRecordsManagerProvider);

    this.autoSenderBroadcastReceiverMembersInjector =
        AutoSenderBroadcastReceiver_MembersInjector.create(
            MembersInjectors.noOp(),
            getSettingsProvider,
            burgerConfigProvider,
            getSchedulerProvider);

    // Every TemplateBurgerEvent.Builder passed in gets the same cached list of common custom
    // params plus a BurgerConfig from the unscoped config provider.
    this.builderMembersInjector =
        TemplateBurgerEvent$Builder_MembersInjector.create(
            getCommonCustomParamsProvider, burgerConfigProvider);

    // Gives DataSenderHelper the network side of the graph: key storage, persisted records and the
    // ServerInterface built on the FFL client.
    this.dataSenderHelperMembersInjector =
        DataSenderHelper_MembersInjector.create(
            getContextProvider,
            getKeyStorageProvider,
            getPersistedRecordsManagerProvider,
            getServerInterfaceProvider);
  }

  /**
   * Each inject method only delegates: the caller must already have constructed the target, and
   * scoped dependencies come back as the same instances on every call.
   */
  @Override
  public void injectBurgerCore(BurgerCore burgerCore) {
    burgerCoreMembersInjector.injectMembers(burgerCore);
  }

  @Override
  public void injectReferralReceiver(ReferralReceiver referralReceiver) {
    referralReceiverMembersInjector.injectMembers(referralReceiver);
  }

  @Override
  public void injectBurgerMessageService(BurgerMessageService burgerMessageService) {
    burgerMessageServiceMembersInjector.injectMembers(burgerMessageService);
  }

  @Override
  public void injectDataSenderService(DataSenderService dataSenderService) {
    dataSenderServiceMembersInjector.injectMembers(dataSenderService);
  }

  @Override
  public void injectAutoSenderBroadcastReceiver(
      AutoSenderBroadcastReceiver autoSenderBroadcastReceiver) {
    autoSenderBroadcastReceiverMembersInjector.injectMembers(autoSenderBroadcastReceiver);
  }

  @Override
  public void injectTemplateBurgerEventBuilder(TemplateBurgerEvent.Builder builder) {
    builderMembersInjector.injectMembers(builder);
  }

  @Override
  public void injectDataSenderHelper(DataSenderHelper dataSenderHelper) {
    dataSenderHelperMembersInjector.injectMembers(dataSenderHelper);
  }

  /**
   * Collects modules before build(); setters may be called in any order and repeatedly, and the
   * last value wins.
   */
  public static final class Builder {
    private BurgerModule burgerModule;

    private ConfigModule configModule;

    private AnalyticsModule analyticsModule;

    private BackendModule backendModule;

    private SchedulerModule schedulerModule;

    private StorageModule storageModule;

    private Builder() {}

    /**
     * Four modules get no-arg defaults, while burgerModule and configModule must be supplied, or
     * build throws IllegalStateException before any provider exists. Example:
     * builder().burgerModule(b).configModule(c).build() yields a component with default analytics,
     * backend, scheduler and storage modules.
     */
    public BurgerComponent build() {
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (backendModule == null) {
        this.backendModule = new BackendModule();
      }
      if (burgerModule == null) {
        throw new IllegalStateException("burgerModule must be set");
      }
      if (configModule == null) {
        throw new IllegalStateException("configModule must be set");
      }
      if (schedulerModule == null) {
        this.schedulerModule = new SchedulerModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      return new DaggerBurgerComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException naming the module, so a module cannot
     * be unset once given; the other setters follow the same rule.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      if (analyticsModule == null) {
        throw new NullPointerException("analyticsModule");
      }
      this.analyticsModule = analyticsModule;
      return this;
    }

    public Builder backendModule(BackendModule backendModule) {
      if (backendModule == null) {
        throw new NullPointerException("backendModule");
      }
      this.backendModule = backendModule;
      return this;
    }

    public Builder burgerModule(BurgerModule burgerModule) {
      if (burgerModule == null) {
        throw new NullPointerException("burgerModule");
      }
      this.burgerModule = burgerModule;
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      if (configModule == null) {
        throw new NullPointerException("configModule");
      }
      this.configModule = configModule;
      return this;
    }

    public Builder schedulerModule(SchedulerModule schedulerModule) {
      if (schedulerModule == null) {
        throw new NullPointerException("schedulerModule");
      }
      this.schedulerModule = schedulerModule;
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      if (storageModule == null) {
        throw new NullPointerException("storageModule");
      }
      this.storageModule = storageModule;
      return this;
    }
  }
}
