/*
 * Typed CheckResult with no own state, kept in NetworkScannerResult's weakPasswordResult field.
 */
package com.avast.android.networksecurity.checks.results;

import com.avast.android.networksecurity.lansec.Payload;

/**
 * Default or weak password of the router's admin page (issue weak_router_password).
 */
public class WeakPasswordResult extends CheckResult {

    public WeakPasswordResult(Payload.Issue lanSecState) {
        super(lanSecState);
    }
}
