/*
 * Retrofit endpoint that posts a protobuf push batch to the base URL to confirm a heartbeat.
 */
package com.avast.android.push.api;

import com.avast.android.wfinder.proto.PushMessages;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;

public interface HearBeatApi {

    @POST("/")
    Response confirmHeartBeat(@Body PushMessages.PushBatch pushBatch);

}
