/*
 * Checked exception for failed API work; Request.execute catches it and returns it inside a
 * Response instead of throwing. The four constructors mirror those of Exception.
 */
package com.avast.android.wfinder.api.exception;

/**
 * A failed API call: the base of the server, fatal and bad-response errors.
 */
public class ApiException extends Exception {

    public ApiException() {
        super();
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    public ApiException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public ApiException(Throwable throwable) {
        super(throwable);
    }
}
