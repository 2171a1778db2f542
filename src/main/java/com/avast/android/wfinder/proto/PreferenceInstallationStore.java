/*
 * Persists the installation guid under the key "state_installation_guid" in the given
 * PreferenceStore. Reading before any write returns null, the default passed to getString.
 */
package com.avast.android.wfinder.proto;

public class PreferenceInstallationStore implements InstallationStore{

    private PreferenceStore preferences;


    public PreferenceInstallationStore(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public void setInstallationGuid(final String installationGuid) {
        preferences.putString2("state_installation_guid", installationGuid);
    }

    @Override
    public String getInstallationGuid() {
        return preferences.getString("state_installation_guid", null);
    }
}
