package com.avast.android.networksecurity.internal.lansec.server;

import com.avast.android.wfinder.proto.ProtoWire;

import retrofit.RetrofitError;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * Both endpoints take and return protobuf messages, and failures surface as RetrofitError.
 */
public interface ServerInterface {
    @POST("/scan/get")
    ProtoWire.Header2 requestScan(@Body ProtoWire.Session session) throws RetrofitError;

    @POST("/scan/store")
    ProtoWire.EmptyRequest storeScan(@Body ProtoWire.Report report) throws RetrofitError;
}
