/*
 * Retrofit callback with an empty success and with failures sent to a GlobalErrorHandler, for
 * calls whose only needed reaction is the shared error handling.
 */
package com.avast.android.wfinder.api.callbacks;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GlobalCallback<T> implements Callback<T> {

    @Override
    public void success(T t, Response response) {
    }

    private GlobalErrorHandler errorHandler = new GlobalErrorHandler();

    @Override
    public void failure(RetrofitError error) {
        errorHandler.handleError(error);
    }

}
