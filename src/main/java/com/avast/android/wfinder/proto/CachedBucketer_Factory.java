/*
 * Single enum instance that supplies a new CachedBucketer on every get call.
 */
package com.avast.android.wfinder.proto;

public enum CachedBucketer_Factory implements BindingProvider<CachedBucketer> {
  INSTANCE;

  @Override
  public CachedBucketer get() {
    return new CachedBucketer();
  }

  public static BindingProvider<CachedBucketer> create() {
    return INSTANCE;
  }
}
