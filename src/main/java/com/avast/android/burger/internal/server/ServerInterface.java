/*
 * Retrofit API that posts a Batch envelope as the body to /receive3, returning the raw Response.
 */
package com.avast.android.burger.internal.server;

import com.avast.android.wfinder.proto.WFinderProtos2;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;

public interface ServerInterface {

    @POST("/receive3")
    Response sendData(@Body WFinderProtos2.Batch envelope);
}
