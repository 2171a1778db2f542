/*
 * SHA-1 digest and uppercase hex encoding helpers, which DeviceIdentifier combines into a device
 * id.
 */
package com.avast.android.wfinder.proto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils2 {
  public HashUtils2() {
  }

  public static byte[] sha1(byte[] serial) throws NoSuchAlgorithmException {
    MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
    return messageDigest.digest(serial);
  }

  /**
   * Each byte becomes two characters, high nibble first, after masking to 0..255; the byte -1
   * becomes FF and 10 becomes 0A.
   */
  public static String toHex(byte[] bytes) {
    char[] hexArray = "0123456789ABCDEF".toCharArray();
    char[] hexChars = new char[bytes.length * 2];

    for(int j = 0; j < bytes.length; ++j) {
      int v = bytes[j] & 255;
      hexChars[j * 2] = hexArray[v >>> 4];
      hexChars[j * 2 + 1] = hexArray[v & 15];
    }

    return new String(hexChars);
  }
}
