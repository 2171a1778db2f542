/*
 * Checked IOException subtype raised when a response envelope is missing or cannot be parsed,
 * optionally keeping the underlying cause.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;

public class EnvelopeException extends IOException {
    public EnvelopeException(String msg) {
        super(msg);
    }


    public EnvelopeException(String string, Throwable cause) {
        super(string, cause);
    }

}
