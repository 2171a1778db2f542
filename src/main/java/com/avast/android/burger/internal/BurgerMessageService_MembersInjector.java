/*
 * Supplies a BurgerMessageService with a TopicFilter, a PersistedRecordsManager and the protobuf
 * Identity and Product messages through Dagger's MembersInjector contract. The service extends
 * IntentService, so injectMembers first delegates to the IntentService supertype injector. Only
 * then does it assign the service's own four fields. The static create method is the factory that
 * wraps the five dependencies into this injector.
 */
package com.avast.android.burger.internal;

import android.app.IntentService;

import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.burger.internal.filter.TopicFilter;
import com.avast.android.burger.internal.storage.PersistedRecordsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BurgerMessageService_MembersInjector implements MembersInjector<BurgerMessageService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<TopicFilter> mTopicFilterProvider;
  private final Provider<PersistedRecordsManager> mPersistedRecordsManagerProvider;
  /**
   * Identity and Product are AnalyticsProto messages; whatever instance the provider returns at
   * injection time is assigned directly to the service.
   */
  private final Provider<AnalyticsProto.Identity> mIdentityProvider;
  private final Provider<AnalyticsProto.Product> mProductProvider;

  public BurgerMessageService_MembersInjector(MembersInjector<IntentService> supertypeInjector, Provider<TopicFilter> mTopicFilterProvider, Provider<PersistedRecordsManager> mPersistedRecordsManagerProvider, Provider<AnalyticsProto.Identity> mIdentityProvider, Provider<AnalyticsProto.Product> mProductProvider) {  
    // Assertions guard each argument only when enabled at runtime, so with them off a null
    // provider passes the constructor unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mTopicFilterProvider != null;
    this.mTopicFilterProvider = mTopicFilterProvider;
    assert mPersistedRecordsManagerProvider != null;
    this.mPersistedRecordsManagerProvider = mPersistedRecordsManagerProvider;
    assert mIdentityProvider != null;
    this.mIdentityProvider = mIdentityProvider;
    assert mProductProvider != null;
    this.mProductProvider = mProductProvider;
  }

  @Override
  public void injectMembers(BurgerMessageService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs before the subclass fields, matching the receiver injectors in
    // this package.
    supertypeInjector.injectMembers(instance);
    instance.mTopicFilter = mTopicFilterProvider.get();
    instance.mPersistedRecordsManager = mPersistedRecordsManagerProvider.get();
    instance.mIdentity = mIdentityProvider.get();
    instance.mProduct = mProductProvider.get();
  }

  public static MembersInjector<BurgerMessageService> create(MembersInjector<IntentService> supertypeInjector, Provider<TopicFilter> mTopicFilterProvider, Provider<PersistedRecordsManager> mPersistedRecordsManagerProvider, Provider<AnalyticsProto.Identity> mIdentityProvider, Provider<AnalyticsProto.Product> mProductProvider) {  
      return new BurgerMessageService_MembersInjector(supertypeInjector, mTopicFilterProvider, mPersistedRecordsManagerProvider, mIdentityProvider, mProductProvider);
  }
}
