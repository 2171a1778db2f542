/*
 * Static helpers over javax.crypto; their only shared state is one SecureRandom used for IVs. A
 * caller passes a null output to learn the buffer size, then calls encrypt again with a buffer
 * that large. decrypt reads the IV back from the first 16 bytes. Every crypto failure surfaces as
 * KeyDerivationException.
 */
package com.avast.android.wfinder.proto;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in CBC mode with PKCS5 padding. The output is a random 16-byte IV followed by the
 * ciphertext.
 */
public class AesCipher {

    private static final int BLOCK = 16;

    private static final SecureRandom sRandom = new SecureRandom();

    /**
     * Encrypts length bytes of input into output.
     *
     * @param output null to only get the size the output needs
     * @return the output size
     */
    public static int encrypt(byte[] key, byte[] input, int length, byte[] output) throws KeyDerivationException {
        // PKCS5 always adds 1 to 16 bytes of padding, so the ciphertext is the next multiple of 16
        // above length. With the IV added, 20 bytes give 16 + 2*16 = 48 and 32 bytes give 16 +
        // 3*16 = 64.
        int size = BLOCK + (length / BLOCK + 1) * BLOCK;
        if (output == null) {
            return size;
        }
        try {
            byte[] iv = new byte[BLOCK];
            sRandom.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            System.arraycopy(iv, 0, output, 0, BLOCK);
            // The IV goes first and the ciphertext is written right after it, so the returned
            // count covers both.
            return BLOCK + cipher.doFinal(input, 0, length, output, BLOCK);
        } catch (GeneralSecurityException e) {
            throw new KeyDerivationException(e);
        }
    }

    /**
     * Decrypts length bytes of input (IV and ciphertext) into output, which must hold at least
     * length bytes.
     *
     * @return the plaintext length
     */
    public static int decrypt(byte[] key, byte[] input, int length, byte[] output) throws KeyDerivationException {
        // Valid input needs one IV block plus at least one ciphertext block, so 31 bytes or fewer
        // are rejected before any crypto runs.
        if (length < 2 * BLOCK) {
            throw new KeyDerivationException("Encrypted data too short: " + length);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(input, 0, BLOCK));
            return cipher.doFinal(input, BLOCK, length - BLOCK, output, 0);
        } catch (GeneralSecurityException e) {
            throw new KeyDerivationException(e);
        }
    }
}
