/*
 * Retrofit callback that carries a string tag and a cancel flag. Failures go to a
 * GlobalErrorHandler, and success does nothing, so subclasses override success to use the result.
 */
package com.avast.android.wfinder.api.callbacks;

import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.ApiService;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class CustomCallback<T> implements CustomCallbackInterface<T> {

    private String mTag;
    private Boolean mCancel = false;

    @Override
    public String getTag() {
        return mTag;
    }

    @Override
    public String setTag(String tag) {
        return mTag = tag;
    }

    @Override
    public void cancel() {
        mCancel = true;
    }

    @Override
    public boolean isCanceled() {
        // Every check calls ApiService.removeCallback with this callback, whether or not it was
        // canceled.
        ServiceLocator2.getService(ApiService.class).removeCallback(this);
        return mCancel;
    }

    @Override
    public void success(T t, Response response) {
    }

    private GlobalErrorHandler errorHandler = new GlobalErrorHandler();

    @Override
    public void failure(RetrofitError error) {
        errorHandler.handleError(error);
    }

}
