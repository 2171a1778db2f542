/*
 * IOException subtype, so Retrofit client code can throw it through its IOException signatures;
 * the constructors take a cause, a message, or both.
 */
package com.avast.android.ffl;

import java.io.IOException;

/**
 * Thrown when a request or response cannot be encrypted or decrypted.
 */
public class EncryptionException extends IOException {

    public EncryptionException(Throwable cause) {
        super(cause);
    }

    public EncryptionException(String message) {
        super(message);
    }

    public EncryptionException(Throwable cause, String message) {
        super(message, cause);
    }
}
