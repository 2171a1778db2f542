/*
 * Retrofit interface: a POST to /v1/android/identity that sends a RecordMessage body and returns a
 * TextMessage.
 */
package com.avast.android.partner.internal.api;

import com.avast.android.wfinder.proto.Messages;

import retrofit.http.Body;
import retrofit.http.POST;

public interface PartnerIdApi {

    @POST("/v1/android/identity")
    Messages.TextMessage sendRequest(@Body Messages.RecordMessage body);

}
