/*
 * Retrofit callback base that carries a string tag and a cancel flag and sends every failure to
 * its own GlobalErrorHandler; success does nothing here, so subclasses override it to use results.
 */
package com.avast.android.wfinder.api;

import com.avast.android.wfinder.service.ApiService;

import com.avast.android.wfinder.proto.ServiceLocator2;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class CustomCallback<T> implements CustomCallbackInterface<T> {

    private String mTag;
    /**
     * Starts false; only cancel sets it, and nothing here sets it back.
     */
    private Boolean mCancel = false;

    private GlobalErrorHandler errorHandler = new GlobalErrorHandler();

    @Override
    public String getTag() {
        return mTag;
    }

    @Override
    public String setTag(String tag) {
        // The assignment expression returns the new tag, so callers get back what they set.
        return mTag = tag;
    }

    @Override
    public void cancel() {
        mCancel = true;
    }

    @Override
    public boolean isCanceled() {
        // Checking the flag also unregisters this callback from ApiService, so every call has that
        // side effect.
        ServiceLocator2.getService(ApiService.class).removeCallback(this);
        return mCancel;
    }

    @Override
    public void success(T t, Response response) {

    }

    @Override
    public void failure(RetrofitError error) {
        errorHandler.handleError(error);
    }
}
