/*
 * Retrofit interface for two Foursquare GET endpoints; passing a Callback makes Retrofit run each
 * call asynchronously and hand the parsed reply to it.
 */
package com.avast.android.wfinder.api.foursquare;

import com.avast.android.wfinder.api.foursquare.model.Categories;
import com.avast.android.wfinder.api.foursquare.model.FoursquareResponse;
import com.avast.android.wfinder.api.foursquare.model.Venues;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface IFoursquareClient
{
    /**
     * Each argument becomes the query parameter named in its annotation; a null query is left out
     * of the URL.
     */
    @GET("/venues/search")
    void searchVenues(@Query("ll") String location, @Query("limit") int limit, @Query("query") String query, @Query("radius") int radius, Callback<FoursquareResponse<Venues>> callback);

    @GET("/venues/categories")
    void categories(Callback<FoursquareResponse<Categories>> callback);
}
