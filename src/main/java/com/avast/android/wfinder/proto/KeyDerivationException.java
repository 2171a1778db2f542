/*
 * Checked exception built either around a cause exception or a message.
 */
package com.avast.android.wfinder.proto;

public class KeyDerivationException extends Exception {
    public KeyDerivationException(Exception e) {
        super(e);
    }

    public KeyDerivationException(String msg) {
        super(msg);
    }
}
