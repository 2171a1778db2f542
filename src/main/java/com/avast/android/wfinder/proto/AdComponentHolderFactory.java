package com.avast.android.wfinder.proto;

import dagger.internal.Factory;

/**
 * The enum gives a single factory instance. Still, get() returns a new holder, and so a new
 * component graph, each call.
 */
public enum AdComponentHolderFactory implements Factory<AdComponentHolder> {
    INSTANCE;

  @Override public AdComponentHolder get() {
    return new AdComponentHolder();
  }

  public static Factory<AdComponentHolder> create() {
    return INSTANCE;
  }
}
