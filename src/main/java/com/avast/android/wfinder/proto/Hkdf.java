/*
 * Derives keys with the HKDF extract-then-expand scheme on a single Mac supplied by the caller.
 * extract keys the Mac with the salt and returns the HMAC of the input key material. expand rekeys
 * the same Mac with that result, chains HMAC blocks until enough bytes exist, and then truncates
 * them. Both steps reinitialize the shared Mac field, so the Mac's earlier key is lost and calls
 * on one instance must not overlap.
 */
package com.avast.android.wfinder.proto;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HKDF implementation.
 */
public class Hkdf {

    private final Mac mac;

    public Hkdf(Mac mac)
    {
        if(mac == null)
        {
            throw new NullPointerException("hmac");
        }
        this.mac = mac;
    }

    /**
     * SecretKeySpec rejects an empty array, so an empty key is replaced by getMacLength() zero
     * bytes, for example 20 for HMAC-SHA1.
     */
    private Key makeKey(byte[] keyBytes) {
        if (keyBytes.length == 0) {
            keyBytes = new byte[mac.getMacLength()];
        }
        return new SecretKeySpec(keyBytes, this.mac.getAlgorithm());
    }

    private static byte[] computeMac(byte[] data, Mac mac) {
        mac.update(data);
        byte[] digest = mac.doFinal();
        mac.reset();
        return digest;
    }

    private Mac initMac(byte[] keyBytes) throws NoSuchAlgorithmException, InvalidKeyException {
        mac.init(makeKey(keyBytes));
        return mac;
    }

    /**
     * Odd-length input gets a leading zero: "a" becomes "0a" and yields the single byte 0x0a,
     * while "100" yields {0x01, 0x00}.
     */
    private static byte[] hexToBytes(String input) {
        if (input.length() % 2 == 1) {
            input = "0" + input;
        }
        byte[] result = new byte[input.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte)Integer.parseInt(input.substring(i*2, (i*2) + 2), 16);
        }
        return result;
    }

    /**
     * Copies arr1 first and then each further array in argument order into one new array sized to
     * their total length.
     */
    static byte[] concat(byte[] arr1, byte[] ... others) {
        int totalLen = arr1.length;
        for (byte[] arr: others) {
            totalLen += arr.length;
        }
        byte[] result = new byte[totalLen];
        int currentPos = arr1.length;
        System.arraycopy(arr1, 0, result, 0, arr1.length);
        for (byte[] arr: others) {
            System.arraycopy(arr, 0, result, currentPos, arr.length);
            currentPos += arr.length;
        }
        return result;
    }

    public byte[] extract(byte[] salt, byte[] ikm)
            throws NoSuchAlgorithmException, InvalidKeyException {
        return computeMac(ikm, initMac(salt));
    }

    public byte[] expand(byte[] prk, byte[] info, int outputSize)
            throws NoSuchAlgorithmException, InvalidKeyException {
        byte[] t = new byte[0];
        byte[] okm = new byte[0];
        Mac mac2 = initMac(prk);
        int currentBlock = 1;
        // For example, outputSize 32 with a 20-byte HMAC-SHA1 gives ceil(1.6) = 2 blocks, or 40
        // bytes, which are truncated to 32. An outputSize of 0 runs no blocks and returns an empty
        // array.
        int stepCount = (int) Math.ceil((double) outputSize / mac2.getMacLength());

        // each block: T(n) = HMAC(prk, T(n-1) | info | n)
        for (int step = 0; step < stepCount; step++) {
            // The counter is appended as its hex digits turned into bytes, so block 1 appends the
            // single byte 0x01.
            t = concat(t, info, hexToBytes(Integer.toHexString(currentBlock)));
            currentBlock++;
            t = computeMac(t, mac2);
            okm = concat(okm, t);
        }
        byte[] retBytes = new byte[outputSize];
        System.arraycopy(okm, 0, retBytes, 0, outputSize);
        return retBytes;
    }
}
