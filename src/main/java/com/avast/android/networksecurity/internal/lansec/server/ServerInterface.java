/*
 * Declares two POST calls that each send a LanSec protobuf request body and return the matching
 * protobuf response, surfacing failures as RetrofitError.
 */
package com.avast.android.networksecurity.internal.lansec.server;

import com.avast.lansec.proto.LanSec;

import retrofit.RetrofitError;
import retrofit.http.Body;
import retrofit.http.POST;

public interface ServerInterface {
    @POST("/scan/get")
    LanSec.ScanResponse requestScan(@Body LanSec.ScanRequest session) throws RetrofitError;

    @POST("/scan/store")
    LanSec.StoreScanResponse storeScan(@Body LanSec.StoreScanRequest report) throws RetrofitError;
}
