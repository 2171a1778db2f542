/*
 * Retrofit endpoint that posts a protobuf registration message to /client/registration on the push
 * server.
 */
package com.avast.android.push.api;

import com.avast.android.wfinder.proto.PushMessages;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;

public interface PushApi {

    @POST("/client/registration")
    public Response registerGcm(@Body PushMessages.Registration push);
}
