/*
 * Adds no state of its own; NetworkScannerResult keeps three fields of this one type, so the field
 * tells which check it is.
 */
package com.avast.android.networksecurity.checks.results;

import com.avast.android.networksecurity.lansec.Payload;

/**
 * A check that runs only at the server (DNS hijack, IPv6, weak Wi-Fi password); it carries the server's issue.
 */
public class LocallyUnsupportedCheckResult extends CheckResult {

    public LocallyUnsupportedCheckResult(Payload.Issue lanSecState) {
        super(lanSecState);
    }
}
