/*
 * IOException that keeps the Retrofit Response it refers to; getResponse returns that object
 * exactly as it was passed, null included.
 */
package com.avast.android.ffl;

import java.io.IOException;

import retrofit.client.Response;

/**
 * Thrown when a response does not carry the FFL headers, so it cannot be decrypted. The response
 * is kept for the caller to inspect.
 */
public class NonFFLResponseException extends IOException {

    private final Response response;

    public NonFFLResponseException(String message, Response response) {
        super(message);
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }
}
