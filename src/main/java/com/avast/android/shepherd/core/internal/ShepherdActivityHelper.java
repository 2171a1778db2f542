package com.avast.android.shepherd.core.internal;

import android.content.Context;

public class ShepherdActivityHelper {

	private static ShepherdActivityHelper sInstance;

	private final Context mApplicationContext;
	private final PreferenceStore mSettings;

	private ShepherdActivityHelper(Context context) {
		// Keeps the application context, because this static singleton outlives any activity
		// passed in.
		mApplicationContext = context.getApplicationContext();
		mSettings = PreferenceStore.getInstance(context);
	}

	/**
	 * Synchronized so concurrent first calls create one instance; contexts passed by later callers
	 * are ignored.
	 */
	public synchronized static ShepherdActivityHelper getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new ShepherdActivityHelper(context);
		}
		return sInstance;
	}

	/**
	 * Sends update config action to Shepherd if the current time is after next update time, based on app activity
	 */
	public void ping() {
		if (mSettings.getNextUpdateTime() < System.currentTimeMillis()) {
			ShepherdLog.debug("Shepherd", "Informing config downloader to download config based on app activity");
			ConfigDownloader.getInstance(mApplicationContext).initiateConfigUpdate(false);
		}
	}
}
