/*
 * Retrofit callback whose success does nothing and whose failure only passes the error to its own
 * GlobalErrorHandler.
 */
package com.avast.android.wfinder.api;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GlobalCallback<T> implements Callback<T>
{
    private GlobalErrorHandler errorHandler = new GlobalErrorHandler();

    @Override
    public void success(T t, Response response)
    {

    }

    @Override
    public void failure(RetrofitError error)
    {
        errorHandler.handleError(error);
    }

}
