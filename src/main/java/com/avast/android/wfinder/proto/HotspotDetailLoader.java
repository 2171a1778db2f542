/*
 * Loads the details of a single hotspot and hands it back through a result callback. A hotspot
 * with a custom name is either returned at once or refreshed through the hotspot manager first,
 * and then goes through a security-scan check. A hotspot that only has an unknown-hotspot id is
 * stored in a background task instead, with no security check. The services are looked up through
 * ServiceLocator2 on every call, so they must already be registered before any method here runs.
 */
package com.avast.android.wfinder.proto;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.avast.android.wfinder.api.model.SecurityResults;

public class HotspotDetailLoader implements Component {

    /**
     * If the hotspot has no custom name and an empty unknown-hotspot id, neither branch runs and
     * the callback is never invoked.
     */
    public void loadDetails(final WifiAccessPoint hotspot, final ResultCallback<WifiAccessPoint> callback) {
        if (hotspot.hasCustomName()) {
            // Detail
            if (hotspot.isConnectedNow() && (System.currentTimeMillis() - DateUtils.HOUR_IN_MILLIS <= hotspot.getLastSeenMillis())) {
                notifyLoaded(hotspot, callback);
            } else {
                // The Boolean result is ignored, so the callback fires whether or not the detail
                // load succeeded.
                ServiceLocator2.getService(HotspotManager.class).loadDetail(hotspot, new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean value) {
                        notifyLoaded(hotspot, callback);
                    }
                });
            }
        } else if (!TextUtils.isEmpty(hotspot.getUnknownHotspotId())) {
            // Network
            loadFromNetwork(hotspot, callback);
        }
    }

    /**
     * Runs the security check before the callback, so any scan it starts is already under way when
     * the caller receives the hotspot.
     */
    private void notifyLoaded(WifiAccessPoint hotspot, ResultCallback<WifiAccessPoint> callback) {
        checkSecurity(hotspot);
        callback.onResult(hotspot);
    }

    /**
     * The hotspot is stored with the flag true on the background thread, and the callback receives
     * the same instance only after the task's post-execute step.
     */
    public void loadFromNetwork(final WifiAccessPoint hotspot, final ResultCallback<WifiAccessPoint> callback) {
        BackgroundTask backgroundTask = new BackgroundTask() {
            @Override
            public void doInBackground() {
                ServiceLocator2.getService(HotspotManager.class).storeHotspot(hotspot, true);
            }

            @Override
            public void onPostExecute() {
                super.onPostExecute();
                callback.onResult(hotspot);
            }
        };
        backgroundTask.start();
    }

    private void checkSecurity(WifiAccessPoint hotspot) {
        requestSecurityCheck(hotspot);
    }

    /**
     * A scan starts only if all four conditions hold: no scan is already running, the stored
     * security state is NotChecked, the hotspot is connected, and the controller does not report
     * itself as protected.
     */
    private void requestSecurityCheck(WifiAccessPoint hotspot) {
        // If has no results and not running already, request security check
        if (!ServiceLocator2.getService(SecurityScanController.class).isScanning()
                && hotspot.getSecurityResults().getSecurityState() == SecurityResults.SecurityState.NotChecked
                && hotspot.isConnected()) {
            if (!ServiceLocator2.getService(SecurityScanController.class).isProtected()) {
                ServiceLocator2.getService(SecurityScanController.class).startScan(hotspot, false);
            }
        }
    }

}
