/*
 * Dagger module that builds the AnalyticsHelper from the injected Context and ConfigProvider, both
 * of which NetworkSecurityModule provides.
 */
package com.avast.android.networksecurity.internal.module;

import android.content.Context;

import com.avast.android.networksecurity.internal.AnalyticsHelper;
import com.avast.android.networksecurity.internal.ConfigProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AnalyticsModule {

    @Provides
    @Singleton
    AnalyticsHelper provideAnalyticsHelper(Context context, ConfigProvider configProvider) {
        return new AnalyticsHelper(context, configProvider);
    }

}
