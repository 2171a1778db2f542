/*
 * Keeps the numeric status next to the message held by EnvelopeException, so callers can branch on
 * getStatusCode.
 */
package com.avast.android.wfinder.proto;

/**
 * An envelope answered with a status code other than success.
 */
public class EnvelopeStatusException extends EnvelopeException {

    private final int statusCode;

    public EnvelopeStatusException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
