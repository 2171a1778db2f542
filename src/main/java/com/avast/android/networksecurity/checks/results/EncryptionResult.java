/*
 * Typed CheckResult that adds no state, only a distinct type for NetworkScannerResult to hold.
 */
package com.avast.android.networksecurity.checks.results;

import com.avast.android.networksecurity.lansec.Payload;

/**
 * Encryption of the connected Wi-Fi (issue unsecured_wifi).
 */
public class EncryptionResult extends CheckResult {

    public EncryptionResult(Payload.Issue lanSecState) {
        super(lanSecState);
    }
}
