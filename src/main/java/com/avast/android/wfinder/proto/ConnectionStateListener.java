package com.avast.android.wfinder.proto;

/**
 * Listener notified when connection is successfull or fails.
 */
public interface ConnectionStateListener {

	/**
	 * Notifies connection fails.
	 */
	public void onConnectionFailed(String ssid);

	/**
	 * Notifies connection is successfull.
	 */
	public void onConnectionSuccessful(String ssid);
}
