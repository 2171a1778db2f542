/*
 * Both bindings are marked Singleton, and the component wraps each factory in ScopedProvider, so
 * one records manager (built from BurgerConfig) and one key storage (built from the Context) are
 * shared per component. The key storage feeds the FFL client and DataSenderHelper.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.internal.storage.DefaultPersistedRecordsManager;
import com.avast.android.burger.internal.storage.DefaultPersistentKeyStorage;
import com.avast.android.burger.internal.storage.PersistedRecordsManager;
import com.avast.android.ffl.v1.KeyStorage;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Contains methods required for record storage
 */
@dagger.Module(includes = {ConfigModule.class})
public class StorageModule {

    @Provides
    @Singleton
    public PersistedRecordsManager getPersistedRecordsManager(BurgerConfig burgerConfig) {
        return new DefaultPersistedRecordsManager(burgerConfig);
    }

    @Provides
    @Singleton
    public KeyStorage getKeyStorage(Context context) {
        return new DefaultPersistentKeyStorage(context);
    }
}
