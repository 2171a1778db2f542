/*
 * Stand-in for the cipher interface of the secure-preferences library, which no registry serves:
 * what SecureSharedPreferences encrypts and decrypts the stored values with.
 */
package com.github.dalvilio.android.secure.preferences.encryption;

public interface Encryptor {
    byte[] encrypt(byte[] plaintext) throws Exception;

    byte[] decrypt(byte[] ciphertext) throws Exception;
}
