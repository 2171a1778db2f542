/*
 * Generates random AES keys, and encrypts or decrypts buffers with a key derived from shared key
 * material for each nonce. deriveKey runs HKDF extract with the nonce bytes as salt, then expand
 * with empty info, so the derived key has the same length as the material. encrypt and decrypt
 * each derive that key and pass it to AesCipher. Every checked failure from these steps surfaces
 * as CryptoException.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;

public class KeyDerivation {

    public enum KeySize {
        KEY_128, KEY_192, KEY_256, INVALID;

        /**
         * INVALID matches no case, so it returns -1.
         */
        public int bits() {
            int res = -1;
            switch (this) {
                case KEY_128:
                res = 128;
                break;

                case KEY_192:
                res = 192;
                break;

                case KEY_256:
                res = 256;
                break;
            }
            return res;
        }

        /**
         * Any length other than 128, 192 or 256 maps to INVALID instead of throwing.
         */
        public static KeySize getKeyLen(int bits) {
            KeySize result = INVALID;
            switch (bits) {
                case 128:
                    result = KEY_128;
                    break;

                case 192:
                    result = KEY_192;
                    break;

                case 256:
                    result = KEY_256;
                    break;
            }
            return result;
        }
    }

    static byte[] generateAesKey(KeySize size) throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        // Randomness for the generator comes from SHA1PRNG; getInstance throws
        // NoSuchAlgorithmException if no provider offers it.
        SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
        keyGenerator.init(size.bits(), random);
        SecretKey key = keyGenerator.generateKey();
        return key.getEncoded();
    }

    public static byte[] generateKey() throws CryptoException {
        try {
            // Always 256 bits, so the encoded key returned is 32 bytes.
            return generateAesKey(KeySize.KEY_256);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e);
        }
    }

    public static byte[] deriveKey(byte[] keyMaterial, long nonce, Mac mac)
            throws CryptoException {
        Hkdf hkdf = new Hkdf(mac);
        try {
            byte[] salt = ByteUtils.toBytes(nonce);
            // The Mac is rekeyed by extract and again by expand, so any key it held before is
            // replaced. For example, 32 bytes of material yield a 32-byte key.
            return hkdf.expand(hkdf.extract(salt, keyMaterial), "".getBytes(),
                    keyMaterial.length);
        } catch (IOException e) {
            throw new CryptoException(e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e);
        }
    }

    public static byte[] encrypt(byte[] buffer, byte[] keyMaterial, long nonce, Mac mac)
            throws CryptoException {
        try {
            byte[] key = deriveKey(keyMaterial, nonce, mac);
            // The first call, with a null output, only supplies the ciphertext size used to
            // allocate result; the second call fills it.
            byte[] result = new byte[AesCipher.encrypt(key, buffer, buffer.length, null)];
            AesCipher.encrypt(key, buffer, buffer.length, result);
            return result;
        } catch (KeyDerivationException e) {
            throw new CryptoException(e);
        }
    }

    public static byte[] decrypt(byte[] buffer, byte[] keyMaterial, long nonce, Mac mac)
            throws CryptoException {
        int length = buffer.length;
        try {
            byte[] key = deriveKey(keyMaterial, nonce, mac);
            byte[] tmpBuffer = new byte[length];
            // The input length sizes the scratch buffer, and the length returned here sets how
            // many plaintext bytes are copied out.
            length = AesCipher.decrypt(key, buffer, buffer.length, tmpBuffer);
            byte[] decryptedData = new byte[length];
            System.arraycopy(tmpBuffer, 0, decryptedData, 0, length);
            return decryptedData;
        } catch (KeyDerivationException e) {
            throw new CryptoException(e);
        }
    }

}
