/*
 * getInstallationGuid reads the stored value and checks that it parses as a UUID. Otherwise it
 * generates a new one and writes it back. The method is synchronized, so two threads cannot store
 * two different GUIDs through the same validator.
 */
package com.avast.android.wfinder.proto;

import android.text.TextUtils;

import java.util.UUID;

/**
 * Sits on the installation store and makes sure the installation has a GUID: a missing or
 * malformed one is replaced by a new random GUID, which is stored.
 */
public class ConfigValidator {
    private final InstallationStore installationStore;

    public ConfigValidator(InstallationStore installationStore) {
        this.installationStore = installationStore;
    }

    public synchronized String getInstallationGuid() {
        String guid = installationStore.getInstallationGuid();
        if (!isValid(guid)) {
            guid = UUID.randomUUID().toString();
            installationStore.setInstallationGuid(guid);
        }
        return guid;
    }

    private static boolean isValid(String guid) {
        // Null or empty fails first, and UUID.fromString then rejects any other text it cannot
        // parse, such as "abc".
        if (TextUtils.isEmpty(guid)) {
            return false;
        }
        try {
            UUID.fromString(guid);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
