/*
 * Retrofit interface declaring a GET to /geocode/json with the address as a query parameter, its
 * result delivered to a callback as a GeocodingResponse holding a list of Place.
 */
package com.avast.android.wfinder.api.geocoding;

import com.avast.android.wfinder.api.geocoding.model.GeocodingResponse;
import com.avast.android.wfinder.api.geocoding.model.Place;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface IGeocodingClient {

    @GET("/geocode/json")
    public void getLocationData(@Query("address") String address,
                                Callback<GeocodingResponse<ArrayList<Place>>> callback);
}
