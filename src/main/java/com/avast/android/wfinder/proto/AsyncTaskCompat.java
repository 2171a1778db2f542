package com.avast.android.wfinder.proto;

import android.os.AsyncTask;
import android.os.Build;

public class AsyncTaskCompat {
    /**
     * Convenience version of {@link #executeWithExecutor(AsyncTask, boolean, Object[])} that
     * uses a constant {@code true} for the {@code parallel} flag.
     */
    @SuppressWarnings("varargs")
    public static <P> void executeAsync(AsyncTask<P, ?, ?> task, P... params) {
        executeWithExecutor(task, true, params);
    }

    /**
     * Executes the provided task, on the {@link AsyncTask} thread pool when {@code parallel}
     * is true and serially otherwise.
     * <p>
     * Below API level 11 the task is started with {@link AsyncTask#execute(Object[])}.
     * </p>
     */
    @SuppressWarnings("varargs")
    private static <P> void executeWithExecutor(AsyncTask<P, ?, ?> task, boolean parallel, P... params) {
        // Below API 11 the parallel flag has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            HoneycombImpl.executeOnExecutor(task, parallel, params);
        } else {
            task.execute(params);
        }
    }

    /**
     * Kept in its own class so the API 11 executor call is only resolved on devices that take that
     * branch.
     */
    static class HoneycombImpl {
        /* package */ static <P> void executeOnExecutor(AsyncTask<P, ?, ?> task, boolean parallel, P... params) {
            task.executeOnExecutor(
                    parallel ? AsyncTask.THREAD_POOL_EXECUTOR : AsyncTask.SERIAL_EXECUTOR, params);
        }
    }
}
