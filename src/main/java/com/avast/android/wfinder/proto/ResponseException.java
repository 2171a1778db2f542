package com.avast.android.wfinder.proto;

import java.io.IOException;

/**
 * I/O exception carrying a message and an optional cause.
 */
public class ResponseException extends IOException {
    /**
     * Extends IOException, so existing I/O handlers also catch it.
     */
    public ResponseException(String detailMessage) {
        super(detailMessage);
    }

    public ResponseException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
