/*
 * Runs RunningAppsProvider.getRunningPackages in an AsyncTask background step and hands the list
 * to Callback2 from onPostExecute, which AsyncTask runs on the main thread. fetchRunningApps and
 * notifyResult hold the work so subclasses can override them, and a null listener gets nothing.
 */
package com.avast.android.wfinder.proto;

import android.os.AsyncTask;

import java.util.List;

public class RunningAppsTask extends AsyncTask<Void, Void, List<String>> {

	private final RunningAppsProvider provider;

	private final Callback2 listener;

	public RunningAppsTask(RunningAppsProvider provider, Callback2 listener) {
		this.provider = provider;
		this.listener = listener;
	}

	@Override
	protected List<String> doInBackground(Void... params) {
		return fetchRunningApps(params);
	}

	@Override
	protected void onPostExecute(List<String> result) {
		notifyResult(result);
	}

	protected List<String> fetchRunningApps(Void... params) {
		return provider.getRunningPackages();
	}

	protected void notifyResult(List<String> result) {
		super.onPostExecute(result);
		if (listener != null) listener.onRunningAppsLoaded(result);
	}

	public interface Callback2 {

		void onRunningAppsLoaded(List<String> result);
	}
}
