/*
 * Declares the Retrofit endpoints of the hotspot and device API, each a POST whose protobuf body
 * is the single @Body argument. Methods with a return type block the calling thread and return the
 * decoded reply. Void methods with a trailing callback run asynchronously and report through that
 * callback. The search, country list and detail paths each exist in both forms.
 */
package com.avast.android.wfinder.api;

import com.avast.android.wfinder.api.callbacks.CustomCallbackInterface;
import com.avast.android.wfinder.api.callbacks.CustomCallbackResponse;
import com.avast.android.wfinder.api.callbacks.GlobalCallback;
import com.avast.android.wfinder.proto.WfinderProto;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;

public interface IEndpointService {
    /**
     * searchForService and search post to the same path; this one returns the ResultList
     * synchronously.
     */
    @POST("/hotspot/search")
    WfinderProto.ResultList searchForService(@Body WfinderProto.Coordinates c);

    @POST("/hotspot/search")
    void search(@Body WfinderProto.Coordinates c, GlobalCallback<WfinderProto.ResultList> cb);

    @POST("/hotspot/reporting")
    void reporting(@Body WfinderProto.Details details, GlobalCallback<WfinderProto.Heartbeat> cb);

    @POST("/hotspot/cluster")
    WfinderProto.Config clusters(@Body WfinderProto.Base base);

    @POST("/hotspot/country/list")
    void countryList(@Body WfinderProto.NetworkInfo2 info, GlobalCallback<WfinderProto.Listing> cb);

    @POST("/hotspot/country/list")
    WfinderProto.Listing countryList(@Body WfinderProto.NetworkInfo2 info);

    @POST("/hotspot/country/download")
    WfinderProto.Config2 downloadCountry(@Body WfinderProto.KeyValue country);

    @POST("/hotspot/update")
    void update(@Body WfinderProto.WifiNetwork network, CustomCallbackResponse<Response> cb);

    @POST("/hotspot/id")
    WfinderProto.Label hotspotId(@Body WfinderProto.Pair pair);

    /**
     * Returns the raw Retrofit Response, so the reply body is not decoded into a protobuf type.
     */
    @POST("/hotspot/detected")
    Response detected(@Body WfinderProto.NetworkList networkList);

    @POST("/hotspot/detail")
    WfinderProto.Observation detail(@Body WfinderProto.Credentials2 credentials);

    @POST("/hotspot/detail")
    void detail(@Body WfinderProto.Credentials2 credentials, CustomCallbackInterface<WfinderProto.Observation> cb);

    @POST("/device/info")
    WfinderProto.Cell getVendorName(@Body WfinderProto.Envelope envelope);
}
