/*
 * Decides whether the device joins a given SSID within 20 seconds. startCheck arms a timeout and
 * starts a background loop that reads the current SSID. The outcome goes to the listener as
 * success or failure, unless cancel or stop has set cancelled first. stop also clears the timeout
 * and the connecting SSID passed to PermanentNotification.
 */
package com.avast.android.wfinder.proto;

import android.os.Handler;
import android.text.TextUtils;

/**
 * Helper class allowing to check succesfulness of connection to open hotspot. Defines timeout after which considers connection unsuccessfull.
 */
public class ConnectionChecker {

	/**
	 * Created on the looper of the constructing thread, which is where the timeout runs.
	 */
	private Handler handler = new Handler();
	private Runnable timeoutTask;
	private ConnectionStateListener listener;
	private String ssid;
	private boolean polling;
	private boolean cancelled;
	private boolean wifiSeen;

	public ConnectionChecker(ConnectionStateListener listener) {
		this.listener = listener;
	}

	public void startCheck(String ssid) {
		this.ssid = ssid;
		scheduleTimeout();
		pollConnection();
		ServiceLocator2.getService(PermanentNotification.class).setConnecting(ssid);
	}

	public void stop() {
		ssid = null;
		handler.removeCallbacks(timeoutTask);
		polling = false;
		cancelled = true;
		wifiSeen = false;
		ServiceLocator2.getService(PermanentNotification.class).setConnecting((String) null);
	}

	private void pollConnection() {
		polling = true;
		wifiSeen = false;
		cancelled = false;
		new BackgroundTask() {
			boolean connected = false;

			@Override
			public void doInBackground() {
				// The target counts only after an empty SSID has been seen. For target "Cafe",
				// readings "Home", "", "Cafe" give success and "Home", "", "Home" give failure.
				// "Home" alone keeps looping until the timeout.
				while (polling) {
					// get current connected SSID
					String currentSsid = WifiUtils.getCurrentSsid();
					if (TextUtils.isEmpty(currentSsid)) {

						// not connected
						wifiSeen = true;
					} else if (currentSsid.equals(ssid) && wifiSeen) {

						// connected
						handler.removeCallbacks(timeoutTask);
						Logger.debug("CheckConnectionService", "Connection successful " + ssid);
						connected = true;
						break;
					} else if (wifiSeen) {

						//we're connected to another SSID now, which means the connection failed
						handler.removeCallbacks(timeoutTask);
						Logger.debug("CheckConnectionService", "Connection failed " + ssid);
						connected = false;
						break;
					}
				}
			}

			@Override
			public void onPostExecute() {
				super.onPostExecute();
				// cancelled suppresses the report after cancel or stop.
				if (!cancelled) {
					if (connected) {
						if (listener != null) {
							listener.onConnectionSuccessful(ssid);
						}
					} else {
						if (listener != null) {
							listener.onConnectionFailed(ssid);
						}
					}
				}
			}
		}.start();
	}

	private void scheduleTimeout() {
		timeoutTask = new Runnable() {
			@Override
			public void run() {
				Logger.debug("CheckConnectionService", "Connection failed " + ssid);
				polling = false;
			}
		};
		// 20,000 ms; on expiry only polling is cleared, so the loop exits with connected false and
		// a failure is reported.
		handler.postDelayed(timeoutTask, 1000 * 20);
	}

	public void cancel() {
		polling = false;
		cancelled = true;
	}
}
