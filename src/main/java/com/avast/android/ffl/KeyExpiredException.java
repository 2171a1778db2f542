/*
 * IOException subtype carrying only a message, which lets callers single out key expiry by its
 * type.
 */
package com.avast.android.ffl;

import java.io.IOException;

/**
 * Thrown when the server refuses a request because the client key has expired (status 442).
 */
public class KeyExpiredException extends IOException {

    public KeyExpiredException(String message) {
        super(message);
    }
}
