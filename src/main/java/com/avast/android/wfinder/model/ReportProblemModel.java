/*
 * Sends a user's problem reports about a hotspot to the server and keeps the locally stored
 * reports in step with the hotspot's current data. Each create method builds a security check
 * request with one report code and hands it to sendReportingProblem. Only the outdated report
 * passes the hotspot id, so that the hotspot is deleted from the local database once the server
 * accepts the report; it also sets the flag read by replaceMapFragment. checkForReported and
 * saveReportedHotspot work on stored reports through DBService and tell the view which report
 * types to disable.
 */
package com.avast.android.wfinder.model;

import com.avast.android.wfinder.api.callbacks.GlobalCallback;
import com.avast.android.wfinder.core.HotspotState;
import com.avast.android.wfinder.db.model.ReportedHotspotTable;
import com.avast.android.wfinder.interfaces.IResultListener;
import com.avast.android.wfinder.model.view.IReportProblemView;
import com.avast.android.wfinder.service.ApiService;
import com.avast.android.wfinder.service.DBService;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.HotspotUpdates;
import com.avast.android.wfinder.proto.JoinFailureReason;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WfinderProto;
import com.avast.android.wfinder.wifi.model.WifiAccessPointItem;

import eu.inloop.viewmodel.AbstractViewModel;
import eu.inmite.android.fw.DebugLog;
import eu.inmite.android.fw.utils.GeoUtils;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReportProblemModel extends AbstractViewModel<IReportProblemView> {

    /**
     * Report type codes passed to HotspotUpdates.buildSecurityCheckRequest.
     */
    public static int PASSWORD_IS_WRONG = 0;
    public static int PRIVATE_HOTSPOT = 1;
    public static int WRONG_POSITION = 2;
    public static int OUTDATED_HOTSPOT = 3;
    
    /**
     * Set by createOutdatedRequest before the request is sent, so it is true whatever the server
     * answers; nothing here resets it.
     */
    private boolean mReplaceMapFragment = false;

    public void createPasswordIsWrongRequest(String hotspotId) {
        WfinderProto.Details.Builder reportRequest = HotspotUpdates.buildSecurityCheckRequest(hotspotId, PASSWORD_IS_WRONG);
        sendReportingProblem(reportRequest.build(), null);
    }

    public void createPrivateHotspotRequest(String hotspotId) {
        WfinderProto.Details.Builder reportRequest = HotspotUpdates.buildSecurityCheckRequest(hotspotId, PRIVATE_HOTSPOT);
        sendReportingProblem(reportRequest.build(), null);
    }

    public void createWrongPositionRequest(String hotspotId) {
        WfinderProto.Details.Builder reportRequest = HotspotUpdates.buildSecurityCheckRequest(hotspotId, WRONG_POSITION);
        sendReportingProblem(reportRequest.build(), null);
    }

    public void createOutdatedRequest(final String hotspotId) {
        WfinderProto.Details.Builder reportRequest = HotspotUpdates.buildSecurityCheckRequest(hotspotId, OUTDATED_HOTSPOT);
        mReplaceMapFragment = true;
        sendReportingProblem(reportRequest.build(), hotspotId);
    }

    private void sendReportingProblem(WfinderProto.Details reportRequest, final String hotspotId) {
        // The reply body is ignored; a success callback alone counts as the report being accepted.
        ServiceLocator2.getService(ApiService.class).getEndpointService().reporting(reportRequest, new GlobalCallback<WfinderProto.Heartbeat>() {

            @Override
            public void success(WfinderProto.Heartbeat reportingResponse, Response response) {
                DebugLog.d("Report problem request sent successfully!");
                // Non-null only for outdated reports.
                if (hotspotId != null) {
                    ServiceLocator2.getService(DBService.class).deleteHotspot(hotspotId);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Failures are only logged: nothing is retried and the view is not told.
                DebugLog.e("Report problem request failed!");
            }
        });
    }
    
    /**
     * For each stored report of this hotspot, decides whether the report still matches the
     * hotspot. If it does, the view disables that report type again; if not, the stale report is
     * deleted so that it can be filed anew.
     */
    public void checkForReported(final WifiAccessPointItem hotspot) {
        final String hotspotId = hotspot.getHotspotId();
        ServiceLocator2.getService(DBService.class).selectReportedHotspot(hotspotId, new IResultListener<List<ReportedHotspotTable>>() {
            @Override
            public void onResult(List<ReportedHotspotTable> reportedHotspotList) {
                boolean hide;
                for (ReportedHotspotTable reportedHotspot : reportedHotspotList) {
                    JoinFailureReason type = reportedHotspot.getType();
                    // Reset for each report so that one matching report does not hide the next.
                    hide = false;
                    switch (type) {
                        // Non-existent and private reports stay in force unconditionally.
                        case NonExistent:
                        case Private:
                            hide = true;
                            break;
                        case Position:
                            // A position report holds while the hotspot is closer than 50 to the
                            // reported spot by GeoUtils.getDistance; once the hotspot has moved
                            // that far, the report is dropped.
                            if (GeoUtils.getDistance(hotspot.getLatitude(), hotspot.getLongitude(), reportedHotspot.getLatitude(), reportedHotspot.getLongitude()) < 50) {
                                hide = true;
                            }
                            break;
                        case Password:
                            // The password known to HotspotState wins, and the hotspot's own
                            // password is the fallback; the report holds only while that password
                            // equals the reported one under equalsSafe.
                            String oldPassword = HotspotState.getInstance().getPasswordFor(hotspotId);
                            String password = reportedHotspot.getPassword();
                            if (oldPassword == null) {
                                oldPassword = hotspot.getPassword();
                            }
                            if (DeviceUtils.equalsSafe(password, oldPassword)) {
                                hide = true;
                            }
                            break;
                    }
                    // Types with no case above keep hide false, so their stored reports are
                    // deleted.
                    if (hide) {
                        getView().disableReport(type);
                    } else {
                        ServiceLocator2.getService(DBService.class).deleteReportedHotspot(hotspotId, type);
                    }
                }
            }
        });
    }
    
    public void saveReportedHotspot(WifiAccessPointItem hotspot, JoinFailureReason type) {
        // Stores the report, then disables that type in the view at once rather than waiting for
        // checkForReported.
        ServiceLocator2.getService(DBService.class).saveReportedHotspot(hotspot, type);
        getView().disableReport(type);
    }

    public boolean replaceMapFragment() {
        return mReplaceMapFragment;
    }
}
