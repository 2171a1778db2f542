/*
 * Gson envelope for Foursquare replies: meta holds the status code, response the typed payload.
 */
package com.avast.android.wfinder.api.foursquare.model;

public class FoursquareResponse<T>
{
    private Meta meta;
    private T response;

    public Meta getMeta() {
        return meta;
    }

    public T getResponse() {
        return response;
    }
}
