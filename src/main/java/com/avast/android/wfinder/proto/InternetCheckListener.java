package com.avast.android.wfinder.proto;

/**
 * Listener notified after internet is verified.
 */
public interface InternetCheckListener {

	/**
	 * Notifies when internet connection is available.
	 */
	public void onInternetVerified();

	/**
	 * Notifies when internet connection not available.
	 */
	public void onNoInternet();

	/**
	 * Notifies when is captive portal.
	 */
	public void onCaptivePortal();

	/**
	 * Notifies when error occured.
	 */
	public void onVerifyError();
}
