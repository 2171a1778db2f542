/*
 * Typed CheckResult with no own state, stored through setVulnerabilities and read back by
 * getVulnerabilities.
 */
package com.avast.android.networksecurity.checks.results;

import com.avast.android.networksecurity.lansec.Payload;

/**
 * Router firmware vulnerability such as the exposed ROM-0 file (issue vulnerable_router).
 */
public class RouterVulnerabilitiesResult extends CheckResult {

    public RouterVulnerabilitiesResult(Payload.Issue lanSecState) {
        super(lanSecState);
    }
}
