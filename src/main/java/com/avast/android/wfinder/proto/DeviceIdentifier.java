/*
 * Builds and caches a device id from two uppercase hex SHA-1 digests, one of the build serial and
 * one of the Android id, 80 characters in all. If SHA-1 is unavailable it caches id_not_available.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import java.security.NoSuchAlgorithmException;

public class DeviceIdentifier {
  private static String cachedId;

  public DeviceIdentifier() {
  }

  public static final String getDeviceId(Context context) {
    if(cachedId == null) {
      try {
        cachedId = HashUtils2.toHex(HashUtils2.sha1(DeviceIds.getSerialBytes())) + HashUtils2.toHex(HashUtils2.sha1(DeviceIds.getAndroidIdBytes(context)));
      } catch (NoSuchAlgorithmException e) {
        cachedId = "id_not_available";
      }
    }

    return cachedId;
  }
}
