package com.avast.android.wfinder.proto;

import android.content.Context;

import com.evernote.android.job.JobManager;

import java.util.HashMap;

import retrofit.RetrofitError;

/**
 * Singleton mapping request tags to retry callbacks, created with double-checked locking on a
 * volatile instance.
 */
public final class RetryManager {

    private static volatile RetryManager instance;

    private RetryScheduler retryScheduler;
    /**
     * Registering the same tag twice replaces the earlier callback.
     */
    private final HashMap<String, RetryCallback> callbacks = new HashMap<>();

    private RetryManager() {
    }

    public static RetryManager getInstance() {
        if (instance == null) {
            synchronized (RetryManager.class) {
                if (instance == null) {
                    instance = new RetryManager();
                }
            }
        }
        return instance;
    }

    /**
     * Initializes Retry Manager.
     *
     * @param context not null.
     */

    public void init(Context context) {
        // Only the first call creates the scheduler and registers RetryJobCreator. Later calls do
        // nothing, even with another context.
        if (retryScheduler == null) {
            retryScheduler = new RetryScheduler(context);
            JobManager.create(context).addJobCreator(new RetryJobCreator());
        }
    }

    /**
     * Register Retry Callback for given Request Tag.
     *
     * @param requestTag    unique tag for each Retry Callback
     * @param retryCallback to retry
     * @see RetryCallback
     */

    public void registerCallback(String requestTag, RetryCallback retryCallback) {
        callbacks.put(requestTag, retryCallback);
    }

    /**
     * Schedules retry with given parameters
     *
     * @param error       initial RetroFit error
     * @param requestTag  tag for which to reschedule retry
     * @param maxTryCount maximum number of times to try
     * @param initialBackoffMillis initial backoff
     */

    public void scheduleRetry(RetrofitError error, String requestTag, int maxTryCount, int initialBackoffMillis) {
        // retryScheduler stays null until init() runs, so init() must come before any scheduling.
        if (!callbacks.containsKey(requestTag)) {
            throw new IllegalArgumentException("There is no callback for this tag");
        }
        retryScheduler.scheduleRetry(error, requestTag, maxTryCount, initialBackoffMillis);
    }

    public RetryCallback getCallback(String tag) {
        // Returns null for a tag that was never registered.
        return callbacks.get(tag);
    }

}
