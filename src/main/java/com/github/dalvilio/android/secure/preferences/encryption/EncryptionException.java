/*
 * A checked exception with no message that can wrap an underlying cause.
 */
package com.github.dalvilio.android.secure.preferences.encryption;

public class EncryptionException extends Exception {
    public EncryptionException() {
    }

    public EncryptionException(Throwable throwable) {
        super(throwable);
    }
}
