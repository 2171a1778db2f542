/*
 * Single-method generic callback; the type argument fixes what onResult receives.
 */
package com.avast.android.wfinder.proto;

/**
 * Receives the result of an asynchronous load or store.
 */
public interface ResultCallback<T> {

    void onResult(T result);
}
