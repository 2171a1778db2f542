/*
 * IOException for a failed key renewal: either a status other than 200 or 409, or a reply that
 * does not parse. The two-argument constructor keeps the parse error as its cause.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;

public class KeyGenerationException extends IOException {
    public KeyGenerationException(String exceptionMessage) {
        super(exceptionMessage);
    }

    public KeyGenerationException(String exceptionMessage, Throwable throwable) {
        super(exceptionMessage, throwable);
    }
}
