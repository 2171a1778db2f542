package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.proto.byj;

/**
 * The enum gives a single factory instance. Still, get() returns a new holder, and so a new
 * component graph, each call.
 */
public enum AdComponentHolderFactory implements byj<AdComponentHolder> {
    INSTANCE;

  @Override public AdComponentHolder get() {
    return new AdComponentHolder();
  }

  public static byj<AdComponentHolder> create() {
    return INSTANCE;
  }
}
