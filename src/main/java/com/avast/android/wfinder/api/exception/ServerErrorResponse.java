/*
 * Serializable holder for an error response body whose fields start as empty strings, zero and
 * empty arrays, and whose toString prints every field with the arrays shown as lists.
 */
package com.avast.android.wfinder.api.exception;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Contains deserialized HTTP response body.
 */
public class ServerErrorResponse implements Serializable {
    public String errorMessage;
    public int statusCode;
    public String statusMessage;
    public String[] errors;
    public String[] localizedErrors;

    /*
    * Initialize variables for simple null-check.
    */
    {
        errorMessage = "";
        statusCode = 0;
        statusMessage = "";
        errors = new String[]{};
        localizedErrors = new String[]{};
    }

    @Override
    public String toString() {
        // The arrays are still null-checked because the fields are public and can be set to null
        // after the initializer runs.
        return "ServerErrorResponse{" +
                "errorMessage='" + errorMessage + '\'' +
                ", statusCode=" + statusCode +
                ", statusMessage='" + statusMessage + '\'' +
                ", errors=" + (errors == null ? null : Arrays.asList(errors)) +
                ", localizedErrors=" + (localizedErrors == null ? null : Arrays.asList(localizedErrors)) +
                '}';
    }
}
