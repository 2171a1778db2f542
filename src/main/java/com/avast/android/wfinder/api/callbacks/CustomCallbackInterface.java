/*
 * Extends the Retrofit Callback with a string tag and a cancel request that can be queried later.
 */
package com.avast.android.wfinder.api.callbacks;

import retrofit.Callback;

public interface CustomCallbackInterface<T> extends Callback<T> {

    public String getTag();

    public String setTag(String tag);

    public void cancel();

    public boolean isCanceled();

}
