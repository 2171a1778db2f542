/*
 * Keeps burger state in the private SharedPreferences file named burger: a device info
 * fingerprint, a config version, done flags and two job timestamps. Every write goes through
 * apply, so it is queued rather than confirmed on return. A missing long reads as -1 from getLong
 * and as 0 for the config version, and the job getters fill absent timestamps with the current
 * time.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BurgerPreferences implements BurgerStorage {
  private final SharedPreferences prefs;
  /**
   * Read from the stored flag once at construction, so markFirstRunDone can decide with
   * compareAndSet instead of rereading preferences.
   */
  private final AtomicBoolean firstRun;
  private static final SecureRandom RANDOM = new SecureRandom();

  public BurgerPreferences(Context ctx) {
    prefs = ctx.getSharedPreferences("burger", Context.MODE_PRIVATE);
    firstRun = new AtomicBoolean(!prefs.getBoolean("firstRunDone", false));
  }

  @Override
  public long getLong(String name) {
    return prefs.getLong(name, -1L);
  }

  @Override
  public void putLong2(String name, long value) {
    prefs.edit().putLong(name, value).apply();
  }

  @Override
  public String getDeviceInfoFingerprint() {
    return prefs.getString("deviceInfoFingerprint", null);
  }

  @Override
  public void setDeviceInfoFingerprint(String fingerprint) {
    prefs.edit().putString("deviceInfoFingerprint", fingerprint).apply();
  }

  /**
   * Only the first call that still sees the first-run flag set returns true and stores
   * firstRunDone; every later call on this instance returns false.
   */
  @Override
  public boolean markFirstRunDone() {
    if (firstRun.compareAndSet(true, false)) {
      prefs.edit().putBoolean("firstRunDone", true).apply();
      return true;
    } else {
      return false;
    }
  }

  @Override
  public long getConfigVersion() {
    return prefs.getLong("configVersion", 0L);
  }

  @Override
  public void setConfigVersion(long configVersion) {
    prefs.edit().putLong("configVersion", configVersion).apply();
  }

  @Override
  public boolean isDeviceInfoDone() {
    return prefs.getBoolean("deviceInfoDone", false);
  }

  @Override
  public void markDeviceInfoDone() {
    prefs.edit().putBoolean("deviceInfoDone", true).apply();
  }

  /**
   * Returns the later of the stored job time and the regular job time. When no job time exists,
   * the current time is stored but -1 is still compared, so the regular time (created now if it is
   * also absent) is returned.
   */
  @Override
  public long getBurgerJob() {
    long burgerJob = prefs.getLong("burgerJob", -1L);
    if (burgerJob == -1L) {
      // stores the current time, but the returned value falls back to the regular job time
      putBurgerJob(System.currentTimeMillis());
    }

    long burgerJobRegular = getBurgerJobRegular();
    if (burgerJobRegular > burgerJob) {
      burgerJob = burgerJobRegular;
    }

    return burgerJob;
  }

  private void putBurgerJob(long time) {
    prefs.edit().putLong("burgerJob", time).apply();
  }

  @Override
  public void resetBurgerJob() {
    putBurgerJob(System.currentTimeMillis());
  }

  @Override
  public long getBurgerJobRegular() {
    long burgerJobRegular = prefs.getLong("burgerJobRegular", -1L);
    if (burgerJobRegular == -1L) {
      burgerJobRegular = System.currentTimeMillis();
      putBurgerJobRegular(burgerJobRegular);
    }

    return burgerJobRegular;
  }

  private void putBurgerJobRegular(long time) {
    prefs.edit().putLong("burgerJobRegular", time).apply();
  }

  @Override
  public void touchBurgerJob() {
    putBurgerJob(System.currentTimeMillis());
  }

  /**
   * Moves the stored regular job time forward by a random amount in [0, maximumJitter): with 60000
   * and a draw of 0.25 it adds 15000. Nothing happens if no regular time is stored yet.
   */
  @Override
  public void addBurgerJobJitter(long maximumJitter) {
    long burgerJobRegular = prefs.getLong("burgerJobRegular", -1L);
    if (burgerJobRegular != -1L) {
      long jitter = (long)((double) maximumJitter * RANDOM.nextDouble());
      burgerJobRegular += jitter;
      putBurgerJobRegular(burgerJobRegular);
    }
  }
}
