/*
 * Builds a Retrofit client for the geocoding interface once at construction and forwards address
 * lookups to it asynchronously. The endpoint comes from a config string resource resolved through
 * ServerUrls, responses are parsed with one shared Gson instance, and every request carries the
 * device's current language.
 */
package com.avast.android.wfinder.api.geocoding;

import android.content.Context;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.api.geocoding.model.GeocodingResponse;
import com.avast.android.wfinder.core.ServerUrls;
import com.avast.android.wfinder.api.geocoding.model.Place;
import com.avast.android.wfinder.proto.Component;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class GeocodingApiService implements Component {

    private static final String GEOCODING_API_URL = "https://maps.googleapis.com/maps/api";
    private static final Gson GSON = new Gson(); // initialize thread safe Gson (can be reused)

    private final IGeocodingClient mApi;

    public GeocodingApiService(Context appContext) {
        mApi = new RestAdapter.Builder()
                .setEndpoint(ServerUrls.get(appContext, R.string.config_geocoding_api_url))
                .setConverter(new GsonConverter(GSON))
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        // Read on each request, so a locale change applies to later calls without
                        // rebuilding the client; only the language code is sent, for example "de"
                        // rather than "de_DE".
                        request.addHeader("Accept-Language", Locale.getDefault().getLanguage());
                    }
                })
                .build()
                .create(IGeocodingClient.class);
    }

    /**
     * The result or error arrives on the given callback; nothing is returned here.
     */
    public void getVenues(String address, Callback<GeocodingResponse<ArrayList<Place>>> callback) {
        mApi.getLocationData(address, callback);
    }
}
