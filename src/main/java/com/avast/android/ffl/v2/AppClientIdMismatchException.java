/*
 * Signals an app client id mismatch as an IOException carrying only a message.
 */
package com.avast.android.ffl.v2;

import java.io.IOException;

public class AppClientIdMismatchException extends IOException {
    public AppClientIdMismatchException(String message) {
        super(message);
    }
}
