/*
 * Base of the per-check results: each subclass only forwards its Payload.Issue here, which is
 * stored unchanged and returned by getLanSecState.
 */
package com.avast.android.networksecurity.checks.results;

import com.avast.android.networksecurity.lansec.Payload;

/**
 * Outcome of one check, as the issue that is stored at the LanSec server.
 */
public abstract class CheckResult {

    private final Payload.Issue mLanSecState;

    protected CheckResult(Payload.Issue lanSecState) {
        mLanSecState = lanSecState;
    }

    public Payload.Issue getLanSecState() {
        return mLanSecState;
    }
}
