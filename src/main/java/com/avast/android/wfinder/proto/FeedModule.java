/*
 * Supplies the storage, network-status and settings objects for the feed; each create method
 * builds a new object around the given Context, and bindSettings exposes the package-manager
 * source as a CompanionPackageProvider.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

public class FeedModule {
    public FeedModule() {
    }

    public Cache createStorage(Context context) {
        return new StorageImpl(context);
    }

    public NetworkStatus createDataStore(Context context) {
        return new NetworkStatus(context);
    }

    /**
     * Returns the argument unchanged, binding CompanionPackageProvider to the package-manager
     * implementation.
     */
    public CompanionPackageProvider bindSettings(PackageManagerCompanionPackageProvider settingsSource) {
        return settingsSource;
    }
}
