/*
 * Injects six collaborators into a BurgerCore instance through Dagger's MembersInjector contract:
 * the Android Context, a BurgerConfigProvider, a TopicFilter, a dynamic ConfigProvider, a
 * Scheduler and Settings. Unlike the receiver and service injectors alongside it, it holds no
 * supertype injector, so injectMembers assigns only BurgerCore's own fields. Each call to
 * injectMembers reads every provider once, in the order the fields are declared here.
 */
package com.avast.android.burger.internal;

import android.content.Context;

import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.internal.filter.TopicFilter;
import com.avast.android.burger.internal.scheduling.Scheduler;
import com.avast.android.burger.settings.Settings;
import com.avast.android.config.ConfigProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BurgerCore_MembersInjector implements MembersInjector<BurgerCore> {
  private final Provider<Context> mContextProvider;
  /**
   * Yields a BurgerConfigProvider instance, which is assigned to BurgerCore.mConfigProvider. The
   * dynamic ConfigProvider comes from mDynamicConfigProvider instead.
   */
  private final Provider<BurgerConfigProvider> mConfigProvider;
  private final Provider<TopicFilter> mTopicFilterProvider;
  private final Provider<ConfigProvider> mDynamicConfigProvider;
  private final Provider<Scheduler> mSchedulerProvider;
  private final Provider<Settings> mSettingsProvider;

  public BurgerCore_MembersInjector(Provider<Context> mContextProvider, Provider<BurgerConfigProvider> mConfigProvider, Provider<TopicFilter> mTopicFilterProvider, Provider<ConfigProvider> mDynamicConfigProvider, Provider<Scheduler> mSchedulerProvider, Provider<Settings> mSettingsProvider) {  
    // The asserts take effect only with assertions enabled at runtime. Without them, a null
    // provider is stored and surfaces later as a NullPointerException on get().
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mConfigProvider != null;
    this.mConfigProvider = mConfigProvider;
    assert mTopicFilterProvider != null;
    this.mTopicFilterProvider = mTopicFilterProvider;
    assert mDynamicConfigProvider != null;
    this.mDynamicConfigProvider = mDynamicConfigProvider;
    assert mSchedulerProvider != null;
    this.mSchedulerProvider = mSchedulerProvider;
    assert mSettingsProvider != null;
    this.mSettingsProvider = mSettingsProvider;
  }

  @Override
  public void injectMembers(BurgerCore instance) {
    // A null instance fails fast with a message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    instance.mConfigProvider = mConfigProvider.get();
    instance.mTopicFilter = mTopicFilterProvider.get();
    instance.mDynamicConfig = mDynamicConfigProvider.get();
    instance.mScheduler = mSchedulerProvider.get();
    instance.mSettings = mSettingsProvider.get();
  }

  public static MembersInjector<BurgerCore> create(Provider<Context> mContextProvider, Provider<BurgerConfigProvider> mConfigProvider, Provider<TopicFilter> mTopicFilterProvider, Provider<ConfigProvider> mDynamicConfigProvider, Provider<Scheduler> mSchedulerProvider, Provider<Settings> mSettingsProvider) {  
      return new BurgerCore_MembersInjector(mContextProvider, mConfigProvider, mTopicFilterProvider, mDynamicConfigProvider, mSchedulerProvider, mSettingsProvider);
  }
}
