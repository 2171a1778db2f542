/*
 * Retrofit Callback contract extended with a settable tag plus cancel and cancel-check methods.
 */
package com.avast.android.wfinder.api;

import retrofit.Callback;

public interface CustomCallbackInterface<T> extends Callback<T> {
    public String getTag();
    public String setTag(String tag);

    public void cancel();
    public boolean isCanceled();


}
