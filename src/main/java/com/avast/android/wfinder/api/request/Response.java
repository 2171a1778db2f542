/*
 * Holds either a result or an exception. isOK looks only at the exception, so a Response built
 * from a null result still counts as OK.
 */
package com.avast.android.wfinder.api.request;

/**
 * The outcome of a {@link Request}: its result, or the error that ended it.
 */
public class Response<T> {

    private final T result;
    private final Throwable exception;

    public Response(T result) {
        this.result = result;
        this.exception = null;
    }

    public Response(Throwable exception) {
        this.result = null;
        this.exception = exception;
    }

    public T getResult() {
        return result;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isOK() {
        return exception == null;
    }
}
