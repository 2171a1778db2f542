/*
 * Retrofit callback that keeps a caller-supplied long id, returned by getGeneratedId; both result
 * methods are empty, so subclasses must override them to act.
 */
package com.avast.android.wfinder.api;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback to process Response
 *
 * @param <T> Expected result model class
 */
public class CustomCallbackResponse<T> implements Callback<T> {

    private long mGeneratedId;

    public CustomCallbackResponse(long mGeneratedId) {
        this.mGeneratedId = mGeneratedId;
    }

    @Override
    public void success(T t, Response response) {

    }

    @Override
    public void failure(RetrofitError error) {

    }

    public long getGeneratedId() {
        return mGeneratedId;
    }

}
