/*
 * Callback for a request that ends with either a result or an exception.
 */
package com.avast.android.wfinder.interfaces;

/**
 * Receives the result of a request, or the error that ended it.
 */
public interface IResultRequestListener<T> {
    void onResult(T result);

    void onFailed(Exception e);
}
