package com.avast.android.wfinder.proto;

import android.net.wifi.ScanResult;
import android.os.Build;
import android.text.TextUtils;

import com.avast.android.wfinder.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.UnknownHostException;

public class InternetVerifier {

	private InternetCheckListener listener;

	private boolean verifying = false;
	private boolean cancelled;

	public InternetVerifier(InternetCheckListener listener) {
		this.listener = listener;
	}

	public void setListener(InternetCheckListener listener) {
		this.listener = listener;
	}

	public void clearListener() {
		this.listener = null;
	}

	/**
	 * Runs only when the device is on this SSID and no verification is pending; otherwise
	 * onVerifyError is reported unless cancelled. It waits 1 s, then makes up to 3 attempts and
	 * stops at the first code other than 599 or when wifi drops.
	 */
	public void verifyInternet(final ScanResult scanResult) {

		final String ssid = WifiUtils.unquoteSsid(scanResult.SSID);
		cancelled = false;

		String currentSsid = WifiUtils.getCurrentSsid();

		if (!verifying && !TextUtils.isEmpty(currentSsid) && currentSsid.equals(ssid)) {
			verifying = true;
			new BackgroundTask() {
				VerifyResult result;

				@Override
				public void doInBackground() {
					try {
						Thread.sleep(1000);

						// 599 means no response was obtained.
						int statusCode = 599;

						for (int i = 1; i <= 3; i++) {
							Logger.info("Internet verify: " + i);
							if (WifiUtils.isNetworkConnected()) {

								statusCode = fetchStatusCode(true);

								if (statusCode != 599) {
									break;
								}
							} else {
								Logger.info("Wifi disconnected");
								break;
							}
						}

						// 204 means internet. Any other 200–399 code, e.g. a 302 redirect or a 200
						// with a body, means captive portal. 599 and error codes mean no internet.
						if (statusCode == 204) {
							Logger.info("Internet verified: " + ssid + " code: " + statusCode);
							result = VerifyResult.InternetVerified;
						} else if (statusCode >= 200 && statusCode <= 399) {
							Logger.info("Is Captive Portal: " + ssid + " code: " + statusCode);
							result = VerifyResult.IsCaptivePortal;
						} else {
							Logger.info("Probably not internet: " + ssid + " code: " + statusCode);
							result = VerifyResult.NoInternet;
						}
					} catch (Exception e) {
						Logger.logException("InternetVerifyHelper.verifiedInternet failed", e);
						if (listener != null) {
							listener.onVerifyError();
						}
					}
				}

				@Override
				public void onPostExecute() {
					super.onPostExecute();
					if (!cancelled) {
						if (result == VerifyResult.InternetVerified) {
							if (listener != null) {
								listener.onInternetVerified();
							}
						} else if (result == VerifyResult.IsCaptivePortal) {
							if (listener != null) {
								listener.onCaptivePortal();
							}
						} else if (result == VerifyResult.NoInternet) {
							if (listener != null) {
								listener.onNoInternet();
							}
						}
					}
					// Reset even when cancelled so a later call can start.
					verifying = false;
				}
			}.start();
		} else if (!cancelled && listener != null) {
			listener.onVerifyError();
		}
	}

	/**
	 * Requests the captive portal check URL once its host has been resolved and returns the response code,
	 * 599 when the request could not be made. An empty 200 response is reported as 204.
	 *
	 * On Android M and newer the request is bound to the wifi network when requested.
	 */
	public int fetchStatusCode(boolean isNeedDisconnect) {
		int responseCode = 599;

		String tempUrlStr = com.avast.android.wfinder.core.ServerUrls.get(AppContext.getInstance(), R.string.check_captive_portal_url);

		HttpURLConnection httpConn = null;
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isNeedDisconnect) {
				WifiUtils.bindToWifiNetwork();
			}

			URL ipUrl = null;
			try {
				ipUrl = resolveUrl(tempUrlStr, 1000);
			} catch (MalformedURLException e) {
				Logger.error("doGetHostIP", e.getMessage());
			}
			if (ipUrl == null) {
				Logger.warn("isCaptivePortal DNS timeout failed!!!");
			} else {
				httpConn = (HttpURLConnection) ipUrl.openConnection(Proxy.NO_PROXY);
				// Redirects are not followed, so a portal redirect shows up as a 3xx code.
				httpConn.setInstanceFollowRedirects(false);
				httpConn.setConnectTimeout(1000);
				httpConn.setReadTimeout(1000);
				httpConn.setUseCaches(false);
				// HttpURLConnection throws for 4xx and 5xx responses here, leaving responseCode at
				// 599.
				httpConn.getInputStream();
				responseCode = httpConn.getResponseCode();

				if (responseCode == 200) {
					if (httpConn.getContentLength() == 0) {
						responseCode = 204;
					}
				}
			}
		} catch (IOException ioException) {
			// request failed, the last known response code is returned
		} finally {
			if (httpConn != null) {
				httpConn.disconnect();
			}
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isNeedDisconnect) {
			WifiUtils.unbindFromWifiNetwork();
		}

		return responseCode;
	}

	/**
	 * The address is written on the lookup thread and read by the caller after join, hence the
	 * synchronized accessors.
	 */
	private class DnsLookupTask implements Runnable {

		private String host;
		private InetAddress resolvedAddress;

		public DnsLookupTask(String host) {
			this.host = host;
		}

		@Override
		public void run() {
			try {
				InetAddress addr = InetAddress.getByName(host);
				setResolvedAddress(addr);
			} catch (UnknownHostException e) {
				// host not resolved, address stays null
			}
		}

		public synchronized void setResolvedAddress(InetAddress addr) {
			resolvedAddress = addr;
		}

		public synchronized InetAddress getResolvedAddress() {
			return resolvedAddress;
		}
	}

	/**
	 * Checks that the host of the given URL resolves within the given time and returns a URL with the same
	 * scheme, host, port and path parts.
	 *
	 * @param originalUrl  URL whose host is resolved
	 * @param lookupWindow time in milliseconds to accept for DNS to resolve
	 * @return URL built from the given one, or null when the lookup timed out or was interrupted
	 * @throws MalformedURLException When URL String could not be parsed.
	 */
	public URL resolveUrl(String originalUrl, int lookupWindow) throws MalformedURLException {

		URL incoming = new URL(originalUrl);
		DnsLookupTask lookup = new DnsLookupTask(incoming.getHost());
		Thread lookupThread = new Thread(lookup);

		URL resolved = null;

		lookupThread.start();

		try {
			// Waits at most lookupWindow ms. A lookup still running is left alone and its result
			// is ignored.
			lookupThread.join(lookupWindow);
		} catch (InterruptedException e) {
			Logger.info("DNS lookup interrupted");
			return null;
		}

		if (lookup.getResolvedAddress() == null) {
			Logger.info("DNS timed out.");
		} else {
			// Keeps the host name rather than the resolved address.
			resolved = new URL(incoming.getProtocol(), // protocol , e.g. http
					incoming.getHost(), // host
					incoming.getPort(), // Port
					incoming.getFile() // path and query string
			);
		}
		return resolved;
	}

	public void cancel() {
		cancelled = true;
	}

	/**
	 * The callback gets true only for codes 200–399 other than 204; 599 and error codes give
	 * false.
	 */
	public void verifyInternetAsync(final ResultCallback<Boolean> callback) {
		new BackgroundTask() {

			boolean internetOk = false;

			@Override
			public void doInBackground() {
				int statusCode = 599;

				for (int i = 1; i <= 3; i++) {
					Logger.info("Internet verify: " + i);
					if (WifiUtils.isNetworkConnected()) {

						statusCode = fetchStatusCode(true);

						if (statusCode != 599) {
							break;
						}
					} else {
						Logger.info("Wifi disconnected");
						break;
					}
				}

				if (statusCode >= 200 && statusCode <= 399 && statusCode != 204) {
					internetOk = true;
				}
			}

			@Override
			public void onPostExecute() {
				super.onPostExecute();
				callback.onResult(internetOk);
			}
		}.start();
	}

	public enum VerifyResult {
		InternetVerified, IsCaptivePortal, NoInternet
	}
}
