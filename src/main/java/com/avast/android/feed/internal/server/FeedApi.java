/*
 * Retrofit API that POSTs a FeedEnvelope to /v1/feed and returns the Payload2 reply, blocking the
 * calling thread.
 */
package com.avast.android.feed.internal.server;

import com.avast.android.wfinder.proto.FeedMessages;

import retrofit.http.Body;
import retrofit.http.POST;

/**
 * Retrofit interface for Feed API server.
 *
 */
public interface FeedApi {

    @POST("/v1/feed")
    FeedMessages.Payload2 getFeed(@Body FeedMessages.FeedEnvelope request);

}
