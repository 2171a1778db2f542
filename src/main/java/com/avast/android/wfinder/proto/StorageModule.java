package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.burger.internal.config.ConfigHolder;

/**
 * Each method returns a new instance. Which ones are shared is decided by the scoping in
 * BurgerComponent.
 */
public class StorageModule {

    public RecordStore provideRecordStore(ConfigHolder config) {
        return new RecordQueue(config);
    }

    public AuthKeyStorage provideAuthKeyStorage(Context context) {
        return new AuthKeyStorageImpl(context);
    }

    public EventStore provideEventStore() {
        return new EventQueue();
    }
}
