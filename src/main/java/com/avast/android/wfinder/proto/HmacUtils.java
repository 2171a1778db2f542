/*
 * Computes HMAC-SHA1 over byte arrays and expands a key into output material with an HKDF-style
 * expand loop. Each expand round MACs the previous block, the info bytes and a round counter, and
 * the 20-byte blocks are joined and cut to the requested length.
 */
package com.avast.android.wfinder.proto;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacUtils {

  /**
   * An empty key is swapped for a 20-byte array, since SecretKeySpec throws on an empty key.
   */
  private static Key toKey(byte[] key) {
    byte[] fixedKey = key;
    if(key.length == 0) {
      fixedKey = new byte[20];
    }

    return new SecretKeySpec(fixedKey, "HmacSHA1");
  }

  private static byte[] computeMac(byte[] input, Mac mac) {
    mac.update(input);
    byte[] result = mac.doFinal();
    // The reset lets hkdfExpand reuse one Mac across all rounds.
    mac.reset();
    return result;
  }

  private static Mac createMac(byte[] key) throws NoSuchAlgorithmException, InvalidKeyException {
    Mac mac = Mac.getInstance("HmacSHA1");

    assert mac != null;

    mac.init(toKey(key));
    return mac;
  }

  /**
   * Odd-length input gets a leading zero, so counter 1 becomes 01 and one byte, while counter 256
   * becomes 0100 and two bytes.
   */
  private static byte[] hexToBytes(String hex) {
    if(hex.length() % 2 != 0) {
      hex = '0' + hex;
    }

    byte[] data = new byte[hex.length() / 2];

    for(int i = 0; i < data.length; ++i) {
      data[i] = (byte)Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
    }

    return data;
  }

  private static byte[] concat(byte[] t, byte[]... info) {
    int length = 0 + t.length;

    for (byte[] part : info) {
      length += part.length;
    }

    byte[] result = new byte[length];
    int pos = t.length;
    System.arraycopy(t, 0, result, 0, pos);

    for (byte[] suffix : info) {
      System.arraycopy(suffix, 0, result, pos, suffix.length);
      pos += suffix.length;
    }

    return result;
  }

  public static byte[] hmacSha1(byte[] key, byte[] data) throws NoSuchAlgorithmException, InvalidKeyException {
    return computeMac(data, createMac(key));
  }

  public static byte[] hkdfExpand(byte[] prk, byte[] info, int length) throws InvalidKeyException, NoSuchAlgorithmException {
    Mac mac = createMac(prk);
    byte[] t = new byte[0];
    byte[] okm = new byte[0];
    // The round count is length divided by 20, rounded up: 50 bytes needs 3 rounds, which give 60
    // bytes of material trimmed to 50.
    int n = (int)Math.ceil((double)length / 20.0D);

    for(int i = 0; i < n; ++i) {
      t = computeMac(concat(t, new byte[][]{info, hexToBytes(Integer.toHexString(i + 1))}), mac);
      okm = concat(okm, new byte[][]{t});
    }

    byte[] result = new byte[length];
    System.arraycopy(okm, 0, result, 0, length);
    return result;
  }
}
