/*
 * Sends a problem report for a hotspot to the server through the endpoint service's asynchronous
 * reporting call. On success, it removes the reported hotspot from the local cache when an id was
 * given. On failure, it only logs.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.api.callbacks.GlobalCallback;
import com.avast.android.wfinder.service.ApiService;
import com.avast.android.wfinder.service.DetectedHotspotService;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProblemReporter implements Component {

    /**
     * Reason codes 0 to 3. They are public but non-final, so other code can reassign them.
     */
    public static int REASON_FIRST = 0;
    public static int REASON_SECOND = 1;
    public static int REASON_THIRD = 2;
    public static int REASON_FOURTH = 3;

    public void reportProblem(WfinderProto.Details details, final String hotspotId) {
        ServiceLocator2.getService(ApiService.class).getEndpointService().reporting(details, new GlobalCallback() {
            @Override
            public void success(Object o, Response response) {
                // The response object is cast to Heartbeat before it is handled.
                handleSuccess((WfinderProto.Heartbeat) o, response);
            }

            public void handleSuccess(WfinderProto.Heartbeat resp, Response response) {
                Logger.info("Report problem request sent successfully!");
                // A null hotspotId sends the report but leaves the cache unchanged.
                if (hotspotId != null) {
                    ServiceLocator2.getService(DetectedHotspotService.class).removeHotspot(hotspotId);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                Logger.severe("Report problem request failed!");
            }
        });
    }
}
