package com.avast.android.wfinder.proto;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

/**
 * Abstract task class, that is working around limitations imposed by on async task usage since API level 11.
 *
 * Use executeOnThreadPool() instead of execute() to run the task
 */
@TargetApi(Build.VERSION_CODES.DONUT)
public abstract class SimpleAsyncTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... params) {
        return runInBackground(params);
    }

    /**
     * Always returns null. Subclasses do their work in doWork().
     */
    protected Void runInBackground(Void... params) {
        doWork();
        return null;
    }

    public void executeOnThreadPool() {
        // From Honeycomb, execute() runs tasks one at a time. The pool executor lets them run in
        // parallel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            executeOnExecutor(THREAD_POOL_EXECUTOR);
        } else {
            execute();
        }
    }

    public abstract void doWork();
}
