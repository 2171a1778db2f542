/*
 * Fills the two injectable fields of TemplateBurgerEvent.Builder, the shared custom params list
 * and the BurgerConfig, through Dagger's MembersInjector contract. The Builder constructor
 * triggers this through the burger component. Builder.build depends on both fields: it calls
 * isEmpty on the params list and reads the product prefix from the config, so build would throw
 * NullPointerException if injection had not run.
 */
package com.avast.android.burger.event;

import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.burger.BurgerConfig;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class TemplateBurgerEvent$Builder_MembersInjector implements MembersInjector<TemplateBurgerEvent.Builder> {
  private final Provider<List<AnalyticsProto.CustomParam>> mCommonCustomParamsProvider;
  private final Provider<BurgerConfig> mBurgerConfigProvider;

  public TemplateBurgerEvent$Builder_MembersInjector(Provider<List<AnalyticsProto.CustomParam>> mCommonCustomParamsProvider, Provider<BurgerConfig> mBurgerConfigProvider) {  
    assert mCommonCustomParamsProvider != null;
    this.mCommonCustomParamsProvider = mCommonCustomParamsProvider;
    assert mBurgerConfigProvider != null;
    this.mBurgerConfigProvider = mBurgerConfigProvider;
  }

  @Override
  public void injectMembers(TemplateBurgerEvent.Builder instance) {
    // Rejects a null target before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCommonCustomParams = mCommonCustomParamsProvider.get();
    instance.mBurgerConfig = mBurgerConfigProvider.get();
  }

  public static MembersInjector<TemplateBurgerEvent.Builder> create(Provider<List<AnalyticsProto.CustomParam>> mCommonCustomParamsProvider, Provider<BurgerConfig> mBurgerConfigProvider) {  
      return new TemplateBurgerEvent$Builder_MembersInjector(mCommonCustomParamsProvider, mBurgerConfigProvider);
  }
}
