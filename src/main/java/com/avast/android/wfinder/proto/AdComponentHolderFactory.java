/*
 * Singleton provider: every get() builds a new AdComponentHolder, and with it a new ad component.
 */
package com.avast.android.wfinder.proto;


public enum AdComponentHolderFactory implements BindingProvider<AdComponentHolder> {
    INSTANCE;

  @Override public AdComponentHolder get() {
    return new AdComponentHolder();
  }

  public static BindingProvider<AdComponentHolder> create() {
    return INSTANCE;
  }
}
