package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.burger.internal.config.ConfigHolder;
import com.avast.android.networksecurity.internal.lansec.server.PersistentKeyStorage;

/**
 * Each method returns a new instance. Which ones are shared is decided by the scoping in
 * BurgerComponent. The storage chain is encrypted preferences, then the installation store, then
 * ConfigValidator on top.
 */
public class StorageModule {

    public RecordStore provideRecordStore(ConfigHolder config) {
        return new RecordQueue(config);
    }

    public AuthKeyStorage provideAuthKeyStorage(Context context) {
        return PersistentKeyStorage.getInstance(context);
    }

    public EventStore provideEventStore() {
        return new EventQueue();
    }

    PreferenceStore providePreferenceStore(Context applicationContext) {
        return new SecurePreferenceStore(applicationContext);
    }

    InstallationStore provideInstallationStore(PreferenceStore preferences) {
        return new PreferenceInstallationStore(preferences);
    }

    ConfigValidator provideStorage(InstallationStore installationStore) {
        return new ConfigValidator(installationStore);
    }
}
