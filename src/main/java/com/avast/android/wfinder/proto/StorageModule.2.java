package com.avast.android.wfinder.proto;

import android.content.Context;

/**
 * Builds the storage chain: encrypted preferences, then the installation store, then
 * ConfigValidator on top.
 */
public class StorageModule {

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
