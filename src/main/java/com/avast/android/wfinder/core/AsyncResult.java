/*
 * Holds the outcome of an asynchronous operation: a value, an error, or both. The one-argument
 * constructor leaves the error null.
 */
package com.avast.android.wfinder.core;

public class AsyncResult<T> {
    private final T value;
    private final Exception error;

    public AsyncResult(T value, Exception error) {
        this.value = value;
        this.error = error;
    }

    public AsyncResult(T value) {
        this.value = value;
        this.error = null;
    }

    public T getValue() {
        return value;
    }

    public Exception getError() {
        return error;
    }
}
