/*
 * Encrypts and decrypts payloads as AES output followed by a shortened HMAC tag. encrypt calls
 * AesCipher.encrypt twice, once to size the buffer and once to fill it, then MACs the output and
 * appends the first hmacLength bytes of the tag. decrypt checks that tag before any AES work. The
 * HmacVersion supplies the algorithm name and the tag length, and deriveKey passes the key and a
 * sequence number to KeyDerivation with the version's thread-local HMAC.
 */
package com.avast.android.wfinder.proto;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Payload encryption of one HMAC version: AES (see AesCipher) followed by the HMAC of the IV and
 * ciphertext under the same key, cut to the version's HMAC length. Keys for a sequence number are
 * derived with HKDF (see KeyDerivation).
 */
public class CryptoHelper {

    private final HmacVersion version;

    public CryptoHelper(HmacVersion version) {
        this.version = version;
    }

    /**
     * The key for one message, from the client key and the message's sequence number.
     */
    public byte[] deriveKey(byte[] key, long sequenceNumber) throws CryptoException {
        return KeyDerivation.deriveKey(key, sequenceNumber, version.threadLocalHmac());
    }

    private byte[] mac(byte[] key, byte[] data, int length)
            throws NoSuchAlgorithmException, InvalidKeyException {
        // A new Mac is created on every call, so calls share no MAC state. The same key serves
        // both AES and the MAC.
        Mac mac = Mac.getInstance(version.hmacAlgorithm());
        mac.init(new SecretKeySpec(key, version.hmacAlgorithm()));
        mac.update(data, 0, length);
        return mac.doFinal();
    }

    public byte[] encrypt(byte[] data, byte[] key)
            throws KeyDerivationException, NoSuchAlgorithmException, InvalidKeyException {
        // The first call's return value sets the buffer size. The second call fills the buffer and
        // returns how many bytes it used.
        byte[] encrypted = new byte[AesCipher.encrypt(key, data, data.length, null)];
        int length = AesCipher.encrypt(key, data, data.length, encrypted);
        byte[] mac = mac(key, encrypted, length);
        // The layout is ciphertext, then the cut tag. With 48 bytes of AES output and a tag length
        // of 16, the result is 64 bytes.
        byte[] result = new byte[length + version.hmacLength()];
        System.arraycopy(encrypted, 0, result, 0, length);
        System.arraycopy(mac, 0, result, length, version.hmacLength());
        return result;
    }

    /**
     * @throws KeyDerivationException when the data was not encrypted with this key
     */
    public byte[] decrypt(byte[] data, byte[] key)
            throws KeyDerivationException, NoSuchAlgorithmException, InvalidKeyException {
        int length = data.length - version.hmacLength();
        // Data shorter than the tag cannot hold one, so it fails before any MAC is computed.
        if (length < 0) {
            throw new KeyDerivationException("Encrypted data too short: " + data.length);
        }
        byte[] expected = mac(key, data, length);
        byte[] actual = new byte[version.hmacLength()];
        System.arraycopy(data, length, actual, 0, actual.length);
        byte[] expectedPrefix = new byte[actual.length];
        System.arraycopy(expected, 0, expectedPrefix, 0, actual.length);
        // The received tag is compared with the same-length prefix of the computed MAC. AES runs
        // only when they match, so altered data never reaches decryption.
        if (!MessageDigest.isEqual(expectedPrefix, actual)) {
            throw new KeyDerivationException("Message authentication failed");
        }
        byte[] plain = new byte[length];
        // The output of decryption can be shorter than its input, so plain is sized to the input
        // and then cut to plainLength.
        int plainLength = AesCipher.decrypt(key, data, length, plain);
        byte[] result = new byte[plainLength];
        System.arraycopy(plain, 0, result, 0, plainLength);
        return result;
    }
}
