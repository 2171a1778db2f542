/*
 * Processes hotspot updates that arrive in a Bundle, and saves password-check snapshots once
 * location tracking finishes. handleHotspotUpdate runs its work in a BackgroundTask and branches
 * on HOTSPOT_TYPE. Type 1 saves a password update, may send a problem report, and then asks
 * CaptivePortalNotifier to check the current network. Type 2 saves only a gateway MAC. Separately,
 * attach stores a ScanSnapshot and starts the location tracker, and both tracker callbacks pass
 * the snapshot to HotspotUpdates.reportPasswordCheck. attach must run before a location arrives,
 * because onLocationFound uses the snapshot without a null check.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.wfinder.api.callbacks.GlobalCallback;
import com.avast.android.wfinder.captive.CaptiveLocationTracker;
import com.avast.android.wfinder.captive.CaptivePortalListener;
import com.avast.android.wfinder.captive.CaptivePortalNotifier;
import com.avast.android.wfinder.core.HotspotState;
import com.avast.android.wfinder.db.model.FullHotspotUpdate;
import com.avast.android.wfinder.service.ApiService;
import com.avast.android.wfinder.service.DetectedHotspotService;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class HotspotUpdateHandler implements CaptivePortalListener, Component {

	private Context context;

	private CaptiveLocationTracker locationTracker;

	/**
	 * Set by attach and read by the location callbacks. It is null until attach runs.
	 */
	private ScanSnapshot scanContext;

	public HotspotUpdateHandler(Context context) {
		this.context = context;
		locationTracker = new CaptiveLocationTracker(context, this);
	}

	public void handleHotspotUpdate(final Bundle bundle) {
		if (bundle != null) {
			new BackgroundTask() {

				@Override
				public void doInBackground() {
					// A missing HOTSPOT_TYPE reads as 0, which falls to the default branch and
					// throws IllegalArgumentException inside the task.
					final int type = bundle.getInt("HOTSPOT_TYPE", 0);
					switch (type) {

						case 1: {
							// save password update
							String password = bundle.getString("HOTSPOT_PASSWORD");
							// This old password, not the new one, is what gets stored with the
							// reported hotspot further down.
							String reportedPassword = bundle.getString("HOTSPOT_OLD_PASSWORD");
							String hotspotId = bundle.getString("HOTSPOT_ID");
							boolean sendReport = bundle.getBoolean("SEND_REPORT", false);

							// PasswordLog gets the "Added password" entry and the failure reason
							// only when no report is requested.
							if (!sendReport) {
								PasswordLog.logPassword("Added password");
							}
							// An empty password is only logged; the update is still built and
							// saved.
							if (TextUtils.isEmpty(password)) {
								PasswordLog.logPassword("Password is empty");
								Logger.critical("HotspotUpdateService.onStart() - password is empty!!!");
							}

							final StringBuilder reason = new StringBuilder();
							// reason is read only in the else branch, when no update comes back.
							FullHotspotUpdate newHotspot = HotspotUpdates.buildHotspotUpdate(hotspotId, password, null, reason);
							if (newHotspot != null) {
								newHotspot.setLocatedPoi(true);
								newHotspot.setDebugSource("NEW_PASSWORD");
								DetectedHotspotService dhService = ServiceLocator2.getService(DetectedHotspotService.class);
								dhService.insertFullHotspotUpdate(newHotspot);
								// The password is also saved under the id for the current
								// network's SSID, created if absent, so that network can be looked
								// up by its name.
								ScanResult scanResult = WifiUtils.getCurrentScanResult();
								if (scanResult != null) {
									String unknownHotspotId = ServiceLocator2.getService(DetectedHotspotService.class).getOrCreateUnknownHotspotId(
										WifiUtils.unquoteSsid(scanResult.SSID));
									ServiceLocator2.getService(DetectedHotspotService.class).savePassword(unknownHotspotId, password);
								}

								if (sendReport) {
									// The report needs the hotspot name held in HotspotState;
									// without it nothing is sent or saved. The callback only logs
									// the outcome, and the reported hotspot is stored with -1.0
									// for both coordinates.
									String bssid = HotspotState.getInstance().getHotspotName();
									if (bssid != null) {
										WfinderProto.Details.Builder requestBuilder = HotspotUpdates.buildSecurityCheckRequest(bssid, ProblemReporter.REASON_FIRST);
										ServiceLocator2.getService(ApiService.class).getEndpointService().reporting(
											requestBuilder.build(),
											new GlobalCallback<WfinderProto.Heartbeat>() {
												@Override
												public void success(WfinderProto.Heartbeat response, Response response2) {
													Logger.debug("Report problem request sent successfully!");
												}

												@Override
												public void failure(RetrofitError error) {
													Logger.warn("Report problem request failed!");
												}
											});
										// save to reported networks
										ServiceLocator2.getService(DetectedHotspotService.class).saveReportedHotspot(bssid, reportedPassword,
											-1.0, -1.0, JoinFailureReason.Password);
									}
									// Cleared whether or not a report went out, so a later update
									// cannot reuse the old name.
									HotspotState.getInstance().setHotspotName(null);
								}

								// check captive
								ScanResult currentScanResult = WifiUtils.getCurrentScanResult();
								if (currentScanResult != null) {
									CaptivePortalNotifier.getInstance(context)
										.checkCaptivePortal(currentScanResult, newHotspot);
								}
								else {
									PasswordLog.logPassword("CurrentScanResult is null");
								}
							}
							else {
								if (!sendReport) {
									PasswordLog.logPassword(reason.toString());
								}
								Logger.error("Could not add new hotspot to DB");
							}
							break;
						}
						case 2: {
							// save only mac address update
							String macAddress = bundle.getString("HOTSPOT_GATEWAY_MAC");
							FullHotspotUpdate newHotspotWithSecurity = HotspotUpdates.buildHotspotUpdate(null, null, macAddress, null);
							if (newHotspotWithSecurity != null) {
								newHotspotWithSecurity.setDebugSource("SECURITY");
								DetectedHotspotService dhService = ServiceLocator2.getService(DetectedHotspotService.class);
								dhService.insertFullHotspotUpdate(newHotspotWithSecurity);
							}
							break;
						}
						default:
							throw new IllegalArgumentException("Unknown type " + type);
					}
				}

			}.start();
		}
	}

	public void attach(ScanSnapshot scanContext) {
		this.scanContext = scanContext;
		startLocationUpdates();
	}

	public void startLocationUpdates() {
		locationTracker.setActive(true);
		locationTracker.start();
	}

	@Override
	public void onLocationFound(Location location) {
		// The tracker is turned off after the first fix, so further fixes do not save the snapshot
		// again.
		locationTracker.setActive(false);

		scanContext.setLocation(location);
		saveScanContext();
	}


	@Override
	public void onLocationUnavailable() {
		// Without a location the snapshot is still saved, with its location left as it was.
		saveScanContext();
	}

	private void saveScanContext() {
		if (scanContext != null) {
			HotspotUpdates.reportPasswordCheck(context, scanContext);
		}
	}
}
