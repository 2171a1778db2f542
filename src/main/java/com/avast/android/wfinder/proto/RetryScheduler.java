/*
 * Keeps a per-tag attempt count in RetryStateStore and turns each failure into a job from the
 * Evernote job library that needs a connected network. Reaching the limit resets the count to
 * zero, so a later failure starts a fresh series.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.evernote.android.job.JobRequest;

import retrofit.RetrofitError;

/**
 * Schedules the next retry of a failed request as a "retry-<tag>" job, with an exponential
 * backoff from the initial delay, until the maximum number of tries is used up.
 */
final class RetryScheduler {

    private final Context context;

    RetryScheduler(Context context) {
        // The application context is kept, so an activity passed in is not held by this object.
        this.context = context.getApplicationContext();
    }

    void scheduleRetry(RetrofitError error, String requestTag, int maxTryCount, int initialBackoffMillis) {
        RetryStateStore store = RetryStateStore.getInstance(context);
        int attempts = store.getAttempts(requestTag);
        if (attempts >= maxTryCount) {
            RetryLog.log.warn("Giving up " + requestTag + " after " + attempts + " tries");
            store.setAttempts(requestTag, 0);
            return;
        }
        store.setAttempts(requestTag, attempts + 1);
        // Doubles per used attempt: an initial 1000 ms gives 1000, 2000, then 4000 ms; the max
        // keeps the delay at least 1 ms.
        long delay = Math.max(1L, (long) initialBackoffMillis << attempts);
        RetryLog.log.debug("Retry " + requestTag + " in " + delay + " ms (" + (error != null ? error.getKind() : "no error") + ")");
        // The job tag includes the request tag and updateCurrent is set, so a new retry of the
        // same request replaces a pending one; the window runs from delay to twice the delay.
        new JobRequest.Builder("retry-" + requestTag)
                .setExecutionWindow(delay, delay * 2)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setUpdateCurrent(true)
                .build()
                .schedule();
    }
}
