/*
 * A request that asks OfflineManager for the hotspots inside a box given by any two opposite
 * corners. It runs through the same Request and Response path as the network requests.
 */
package com.avast.android.wfinder.api.request;

import com.avast.android.wfinder.api.exception.ApiException;
import com.avast.android.wfinder.offline.OfflineManager;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.google.android.gms.maps.model.LatLng;

/**
 * Reads the hotspots of the box between two corners from the installed offline country
 * databases; OfflineManager hands them to its callback. The result is false when no installed
 * country covers the box or it holds no hotspots.
 */
public class LoadOfflineHotspots extends Request<Boolean, Void> {

    private final LatLng start;
    private final LatLng end;

    public LoadOfflineHotspots(LatLng start, LatLng end) {
        this.start = start;
        this.end = end;
    }

    @Override
    protected Boolean onExecute() throws ApiException {
        // min and max sort the corners, so the call always receives minimum longitude, minimum
        // latitude, maximum longitude, maximum latitude. For example, start (50.1, 14.5) and end
        // (50.0, 14.3) become 14.3, 50.0, 14.5, 50.1.
        return ServiceLocator2.getService(OfflineManager.class).loadHotspotsInArea(
                Math.min(start.longitude, end.longitude), Math.min(start.latitude, end.latitude),
                Math.max(start.longitude, end.longitude), Math.max(start.latitude, end.latitude));
    }

    @Override
    public String getCacheKey() {
        // The key keeps the corners in the order given, so the same box with swapped corners gets
        // a different key and runs separately.
        return "LoadOfflineHotspots:" + start + ":" + end;
    }
}
