package com.avast.android.wfinder.proto;

import eu.inmite.android.fw.helper.BaseAsyncTask;

/**
 * A task whose doInBackground() runs on the thread pool and onPostExecute() on the main thread;
 * start() runs it.
 */
public abstract class BackgroundTask extends BaseAsyncTask {
}
