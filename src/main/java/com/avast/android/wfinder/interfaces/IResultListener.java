/*
 * Callback for a load that ends with a result of type T.
 */
package com.avast.android.wfinder.interfaces;

/**
 * Receives the result of an asynchronous load.
 */
public interface IResultListener<T> {
    void onResult(T result);
}
