/*
 * Supplies the UTF-8 bytes of the build serial and of the secure Android id, using the text
 * id_not_available when either one is unavailable.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.Charset;

public class DeviceIds {
  public static byte[] getSerialBytes() {
    // Build.SERIAL is read only from the GINGERBREAD API level on; older devices get the
    // id_not_available bytes.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD?Build.SERIAL.getBytes(Charset.forName("UTF-8")):"id_not_available".getBytes(Charset.forName("UTF-8"));
  }

  public static byte[] getAndroidIdBytes(Context context) {
    String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
    // An empty or null Android id also yields the id_not_available bytes.
    return TextUtils.isEmpty(androidId)?"id_not_available".getBytes(Charset.forName("UTF-8")):androidId.getBytes(Charset.forName("UTF-8"));
  }
}
