/*
 * Persistence contract for burger state: fingerprint, config version, first-run and device-info
 * flags, named longs and job timestamps with jitter; BurgerPreferences implements it over
 * SharedPreferences.
 */
package com.avast.android.wfinder.proto;

public interface BurgerStorage {
  String getDeviceInfoFingerprint();

  void setDeviceInfoFingerprint(String deviceInfoFingerprint);

  long getConfigVersion();

  void setConfigVersion(long configVersion);

  boolean isDeviceInfoDone();

  void markDeviceInfoDone();

  boolean markFirstRunDone();

  void addBurgerJobJitter(long maximumJitter);

  long getBurgerJob();

  void resetBurgerJob();

  void putLong2(String name, long value);

  long getLong(String name);

  long getBurgerJobRegular();

  void touchBurgerJob();
}
