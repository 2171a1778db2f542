/*
 * Static helper that cannot be instantiated. It starts a task with executeOnExecutor and returns
 * that same task, so callers can keep it to cancel or query it.
 */
package com.avast.android.networksecurity.utils;

import android.os.AsyncTask;

/**
 * Runs AsyncTasks on the shared thread pool, so that one long task does not hold up the others.
 */
public final class AsyncTaskUtils {

    @SafeVarargs
    public static <P, G, R> AsyncTask<P, G, R> execute(AsyncTask<P, G, R> task, P... params) {
        return task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    private AsyncTaskUtils() {
    }
}
