/*
 * Generic over the shape of the results so one wrapper serves any result list; isOk compares the
 * status text with "OK", so a null status counts as not OK.
 */
package com.avast.android.wfinder.api.geocoding.model;

/**
 * The geocoding answer (Gson model): its results and status ("OK", "ZERO_RESULTS", ...).
 */
public class GeocodingResponse<T> {
    private T results;
    private String status;

    public T getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public boolean isOk() {
        return "OK".equals(status);
    }
}
