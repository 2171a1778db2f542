/*
 * IOException raised when the key endpoint answers a renewal request with status 409.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;

public class KeyConflictException extends IOException {
    public KeyConflictException(String exceptionMessage) {
        super(exceptionMessage);
    }
}
