/*
 * Retrofit callback that ignores both outcomes and only holds a numeric id given at construction,
 * readable through getGeneratedId, so subclasses supply the handling.
 */
package com.avast.android.wfinder.api.callbacks;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CustomCallbackResponse<T> implements Callback<T> {

    private long mGeneratedId;

    public CustomCallbackResponse (long generatedId) {
        mGeneratedId = generatedId;
    }

    @Override
    public void success(T t, Response response) {
    }

    @Override
    public void failure(RetrofitError error) {
    }

    public long getGeneratedId () {
        return mGeneratedId;
    }

}
