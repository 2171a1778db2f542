/*
 * Submits user reports about a hotspot and checks earlier reports for it. Each report method
 * builds a Details request through HotspotUpdates with one of four ProblemReporter reasons and
 * hands it to ProblemReporter, adding a password only in the value variant. checkReported loads
 * stored reports by the hotspot's custom name and, per report, either shows its reason on the view
 * when it still matches the hotspot or saves the reason again through DetectedHotspotService.
 * checkConnected asynchronously records whether the scanned SSID and BSSID resolve to the same
 * custom name.
 */
package com.avast.android.wfinder.proto;

import android.net.wifi.ScanResult;

import com.avast.android.wfinder.core.HotspotState;
import com.avast.android.wfinder.db.model.ReportedHotspotTable;
import com.avast.android.wfinder.service.DetectedHotspotService;

import java.util.List;

public class ReportedHotspotPresenter
    extends AndroidViewModel<ReportTypeView>
{

    /**
     * Set by reportPasswordWithValue and not reset anywhere in this class, so once true it stays
     * true.
     */
    private boolean reportingPassword = false;
    /**
     * Written from the findHotspotLabel callback; false until a result arrives, and unchanged when
     * no lookup runs.
     */
    private boolean connectedToTarget;

    public void reportPosition(final String ssid){
        final WfinderProto.Details.Builder details = HotspotUpdates.buildSecurityCheckRequest(ssid, ProblemReporter.REASON_FIRST);
        final WfinderProto.Details message = details.build();
        submitReport(message, null);
    }

    public void reportPassword(final String ssid){
        final WfinderProto.Details.Builder details = HotspotUpdates.buildSecurityCheckRequest(ssid, ProblemReporter.REASON_SECOND);
        final WfinderProto.Details message = details.build();
        submitReport(message, null);
    }

    public void reportNonExistent(final String name){
        final WfinderProto.Details.Builder details = HotspotUpdates.buildSecurityCheckRequest(name, ProblemReporter.REASON_THIRD);
        final WfinderProto.Details message = details.build();
        submitReport(message, null);
    }

    public void reportPasswordWithValue(final String password){
        // Here the password, not an SSID, is the first argument to buildSecurityCheckRequest, and
        // it is also passed on separately to reportProblem.
        final WfinderProto.Details.Builder details = HotspotUpdates.buildSecurityCheckRequest(password, ProblemReporter.REASON_FOURTH);
        reportingPassword = true;
        final WfinderProto.Details message = details.build();
        submitReport(message, password);
    }

    private void submitReport(final WfinderProto.Details message, String password) {
        ServiceLocator2.getService(ProblemReporter.class).reportProblem(message, password);
    }

    public void checkReported(final WifiAccessPoint hotspot) {
        final String name = hotspot.getCustomName();

        // Started but not awaited, so connectedToTarget may still be unset when the report results
        // arrive.
        checkConnected(hotspot);

        ServiceLocator2.getService(DetectedHotspotService.class).loadReportedHotspots(name, new ResultCallback<List<ReportedHotspotTable>>() {

            @Override
            public void onResult(List<ReportedHotspotTable> reportedHotspots) {
                // An empty list does nothing; each report is decided on its own, so several can
                // each be shown or saved.
                for (ReportedHotspotTable reportedHotspot : reportedHotspots) {
                    JoinFailureReason reason = reportedHotspot.getReason();

                    // A stored report that still matches the hotspot is shown instead of being saved again
                    boolean skip = false;

                    switch (reason) {
                        case Position:
                            // Position reports within 50 m match: a stored report 30 m away is
                            // shown, one 80 m away is saved again.
                            int distance = GeoUtils.distanceMeters(hotspot.getLatitude(), hotspot.getLongitude(), reportedHotspot.getLatitude(),
                                    reportedHotspot.getLongitude());

                            if (distance < 50)
                                skip = true;
                            break;
                        case Password:
                            // Prefers the password HotspotState holds for this name and falls back
                            // to the hotspot's passphrase before comparing with the stored one.
                            String connectionPassword = HotspotState.getInstance().getPasswordFor(name);
                            boolean samePassword = DeviceUtils.equalsSafe(reportedHotspot.getPassword(),
                                    (connectionPassword != null ? connectionPassword : hotspot.getPassphrase()));
                            if (samePassword)
                                skip = true;
                            break;
                        // Private and NonExistent reports always match, with no further check.
                        case Private:
                        case NonExistent:
                            skip = true;
                            break;
                        // Any other reason is saved again.
                        default:
                            break;
                    }

                    // The view is used without a null check, so one must be attached whenever a
                    // report matches.
                    if (skip)
                        getModelView().showReportType(reason);
                    else {
                        ServiceLocator2.getService(DetectedHotspotService.class).saveCallbackResult(name, reason);
                    }
                }
            }
        });
    }

    /**
     * Saves the chosen reason and shows it at once without waiting for the save; needs an attached
     * view.
     */
    public void reportHotspotType(WifiAccessPoint hotspot, JoinFailureReason reason) {
        ServiceLocator2.getService(DetectedHotspotService.class).saveNetwork(hotspot, reason);
        getModelView().showReportType(reason);
    }

    public void checkConnected(final WifiAccessPoint hotspot) {
        ScanResult scanResult = hotspot.getScanResult();
        // Without a ScanResult nothing is looked up and connectedToTarget keeps its previous
        // value.
        if (scanResult != null) {
            ServiceLocator2.getService(HotspotManager.class).findHotspotLabel(scanResult.SSID, scanResult.BSSID, new CompletionCallback<String>() {
                @Override
                public void onFinished() {
                    // do nothing
                }

                @Override
                public void onResult(String customName) {
                    // True only when a label is found and equals the hotspot's custom name; a null
                    // label gives false.
                    connectedToTarget = customName!=null && customName.equals(hotspot.getCustomName());
                }
            });
        }
    }

    public boolean isReportingPassword() {
        return reportingPassword;
    }

    public boolean isConnectedToTarget() {
        return connectedToTarget;
    }
}
