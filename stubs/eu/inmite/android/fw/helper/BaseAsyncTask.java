/*
 * Stand-in for the Inmite android-fw BaseAsyncTask, which no registry serves: runs
 * doInBackground() on the thread pool and onPostExecute() on the main thread.
 */
package eu.inmite.android.fw.helper;

import android.os.AsyncTask;

public abstract class BaseAsyncTask extends AsyncTask<Void, Void, Void> {

    public abstract void doInBackground();

    public void onPostExecute() {
    }

    @Override
    protected final Void doInBackground(Void... params) {
        doInBackground();
        return null;
    }

    @Override
    protected final void onPostExecute(Void result) {
        onPostExecute();
    }

    public void start() {
        executeOnExecutor(THREAD_POOL_EXECUTOR);
    }
}
