package com.avast.android.wfinder.proto;

/**
 * Stores the guid of the installation.
 */
public interface InstallationStore {
    void setInstallationGuid(final String installationGuid);

    /**
     * Returns null while no guid has been set, as PreferenceInstallationStore does.
     */
    String getInstallationGuid();
}
