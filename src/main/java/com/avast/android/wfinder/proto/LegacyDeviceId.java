/*
 * Deprecated lookup that ignores its context and always returns id_not_available.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

@Deprecated
public class LegacyDeviceId {
  @Deprecated
  public static String getDeviceId(Context context) {
    return "id_not_available";
  }
}
