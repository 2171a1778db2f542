/*
 * IOException subtype for registration failures; the constructors take a cause, a message, or
 * both, and the last one passes the message first to the superclass.
 */
package com.avast.android.ffl;

import java.io.IOException;

/**
 * Thrown when the client cannot register with the auth server or store its key.
 */
public class RegistrationException extends IOException {

    public RegistrationException(Throwable cause) {
        super(cause);
    }

    public RegistrationException(String message) {
        super(message);
    }

    public RegistrationException(Throwable cause, String message) {
        super(message, cause);
    }
}
