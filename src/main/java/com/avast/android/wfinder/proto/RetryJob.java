/*
 * Runs a scheduled retry: for a tag of the form retry-<requestTag> it calls the callback
 * RetryManager holds for requestTag and, on success, resets that tag's stored attempt count to 0.
 */
package com.avast.android.wfinder.proto;

import com.evernote.android.job.Job;

public final class RetryJob extends Job {

    @Override
    protected Result onRunJob(Params params) {
        String tag = params.getTag();

        if (tag.startsWith("retry-")) {
            // replace removes every occurrence of retry-, so retry-HEARTBEAT_RETRY gives
            // HEARTBEAT_RETRY.
            String requestTag = tag.replace("retry-", "");
            RetryLog.log.verbose("Retrying request");

            boolean success = RetryManager.getInstance().getCallback(requestTag).retry();

            if (success) {
                RetryStateStore.getInstance(getContext()).setAttempts(requestTag, 0);
            }
            // Reported as SUCCESS even when the callback fails; only the attempt counter differs.
            return Result.SUCCESS;
        } else {
            return Result.FAILURE;
        }
    }
}
