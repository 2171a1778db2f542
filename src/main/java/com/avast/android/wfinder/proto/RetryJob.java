package com.avast.android.wfinder.proto;

import com.evernote.android.job.a;

public final class RetryJob extends a {

    @Override
    protected b a(a_2 params) {
        String tag = params.b();

        if (tag.startsWith("retry-")) {
            // Removes every "retry-" occurrence, so "retry-HEARTBEAT_RETRY" becomes
            // "HEARTBEAT_RETRY".
            String requestTag = tag.replace("retry-", "");
            RetryLog.log.verbose("Retrying request");

            boolean success = RetryManager.getInstance().getCallback(requestTag).retry();

            if (success) {
                RetryStateStore.getInstance(f()).setAttempts(requestTag, 0);
            }
            // Returns SUCCESS whether or not the retry worked. Only the attempt reset depends on
            // the outcome.
            return b.SUCCESS;
        } else {
            return b.FAILURE;
        }
    }
}
