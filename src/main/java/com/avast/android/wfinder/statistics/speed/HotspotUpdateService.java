/*
 * Applies a hotspot update described by a Bundle inside a BaseAsyncTask, choosing the work by the
 * HOTSPOT_TYPE value. Type 1 handles a newly entered password: it builds an update, saves the
 * password for the current network, and can report the old password as wrong. It then checks for a
 * captive portal. Type 2 builds an update from a gateway MAC, stores it in the database and then
 * starts a full update check. Any other type ends the task with an exception.
 */
package com.avast.android.wfinder.statistics.speed;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.os.Bundle;

import com.avast.android.wfinder.api.callbacks.GlobalCallback;
import com.avast.android.wfinder.captive.CaptivePortalNotifier;
import com.avast.android.wfinder.core.HotspotState;
import com.avast.android.wfinder.interfaces.IResultListener;
import com.avast.android.wfinder.service.FullUpdateService;
import com.avast.android.wfinder.db.model.FullHotspotUpdate;
import com.avast.android.wfinder.model.ReportProblemModel;
import com.avast.android.wfinder.service.ApiService;
import com.avast.android.wfinder.service.DBService;
import com.avast.android.wfinder.proto.HotspotUpdates;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.proto.JoinFailureReason;
import com.avast.android.wfinder.proto.WfinderProto;

import eu.inmite.android.fw.DebugLog;
import com.avast.android.wfinder.proto.ServiceLocator2;
import eu.inmite.android.fw.helper.BaseAsyncTask;
import com.avast.android.wfinder.proto.Component;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Handles hotspot updates after a password was entered (type 1) or
 * a captive portal was passed (type 2), in a background task.
 */
public class HotspotUpdateService implements Component
{
    /**
     * Used only to get the CaptivePortalNotifier in the password case.
     */
    private Context mContext;

    public HotspotUpdateService(Context context) {
        mContext = context;
    }

    public void onStart(final Bundle bundle)
    {
        // A null bundle does nothing and starts no task.
        if(bundle != null) {
            BaseAsyncTask task = new BaseAsyncTask() {

                @Override
                public void doInBackground() {
                    // A missing HOTSPOT_TYPE reads as 0, which falls to the default case and
                    // throws.
                    final int type = bundle.getInt("HOTSPOT_TYPE", 0);

                    switch (type) {
                        case 1: {
                            final String password = bundle.getString("HOTSPOT_PASSWORD");
                            final String oldPassword = bundle.getString("HOTSPOT_OLD_PASSWORD");
                            final String hotspotId = bundle.getString("HOTSPOT_ID");

                            // Only the hotspot ID and the new password are set; a null result
                            // skips all saving, reporting and the portal check.
                            FullHotspotUpdate updateItem = HotspotUpdates.buildHotspotUpdate(hotspotId, password, null, null);

                            if (updateItem != null) {

                                // save password for the current SSID
                                final ScanResult scanResult = WifiUtils.getCurrentScanResult();
                                if (scanResult != null) {
                                    // The password is saved against an unknown-hotspot entry
                                    // created from the unquoted SSID of the current network, not
                                    // against hotspotId.
                                    final String unknownHotspotId = ServiceLocator2.getService(DBService.class).insertUnknownHotspot(WifiUtils.unquoteSsid(scanResult.SSID));
                                    ServiceLocator2.getService(DBService.class).savePassword(unknownHotspotId, password);
                                }

                                // send report to server if wanted
                                if (bundle.getBoolean("SEND_REPORT", false)) {
                                    // The hotspot to report comes from HotspotState, not from the
                                    // bundle; with no name stored, nothing is sent or saved.
                                    final String reportedHotspotId = HotspotState.getInstance().getHotspotName();
                                    if (reportedHotspotId != null) {
                                        final WfinderProto.Details.Builder reportRequest = HotspotUpdates.buildSecurityCheckRequest(reportedHotspotId, ReportProblemModel.PASSWORD_IS_WRONG);
                                        reportRequest.setNewPassword(password);

                                        final ApiService service = ServiceLocator2.getService(ApiService.class);
                                        // The request is sent with callbacks that only log, so a
                                        // failed report is not retried.
                                        service.getEndpointService().reporting(reportRequest.build(), new GlobalCallback<WfinderProto.Heartbeat>() {

                                            @Override
                                            public void success(WfinderProto.Heartbeat reportingResponse, Response response) {
                                                DebugLog.d("Report problem request sent successfully!");
                                            }

                                            @Override
                                            public void failure(RetrofitError retrofitError) {
                                                DebugLog.e("Report problem request failed!");
                                            }
                                        });
                                        // Runs right after the request is handed to the endpoint,
                                        // without waiting for its result, and records the old
                                        // password with JoinFailureReason.Password.
                                        ServiceLocator2.getService(DBService.class).saveReportedHotspot(reportedHotspotId, oldPassword, -1.0, -1.0, JoinFailureReason.Password);
                                    }

                                    // Cleared whenever a report was requested, even if it was
                                    // already null, so a later report cannot reuse this name.
                                    HotspotState.getInstance().setHotspotName(null);
                                }

                                // The current scan result is read again here rather than reusing
                                // the one from the password step.
                                final ScanResult currentScanResult = WifiUtils.getCurrentScanResult();
                                if (currentScanResult != null) {
                                    CaptivePortalNotifier.getInstance(mContext).checkCaptivePortal(currentScanResult, updateItem);
                                }
                            } else {
                                DebugLog.w("Could not add new hotspot to DB");
                            }

                            break;
                        }

                        // Gateway case: only the gateway MAC is set on the update.
                        case 2: {
                            final String hotspotId = bundle.getString("HOTSPOT_GATEWAY_MAC");
                            FullHotspotUpdate updateItem = HotspotUpdates.buildHotspotUpdate(null, null, hotspotId, null);
                            if (updateItem != null) {
                                // runUpdateCheck starts only from the insert callback, so the new
                                // update is already stored when the check runs; a null update is
                                // dropped without a log.
                                ServiceLocator2.getService(DBService.class).insertHotspotUpdate(updateItem, new IResultListener<Void>() {
                                    @Override
                                    public void onResult(Void result) {
                                        // send result
                                        FullUpdateService.runUpdateCheck();
                                    }
                                });
                            }
                            break;
                        }

                        default:
                            // Any other value, including a missing type, ends the task with this
                            // exception.
                            throw new IllegalArgumentException("Unknown type " + type);
                    }

                }
            };

            // The work in doInBackground begins only once start is called.
            task.start();
        }
    }
}
