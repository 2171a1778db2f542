package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.proto.byj;
import com.avast.android.wfinder.proto.bzz;

/**
 * Builds a new TimestampStore on every get(), using the storage obtained at that call.
 */
public final class TimestampStoreProvider
        implements byj<TimestampStore> {
  private final bzz<Ffl2Facade> storageProvider;

  public TimestampStoreProvider(bzz<Ffl2Facade> storageProvider) {

    // The assert only runs when assertions are enabled.
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  @Override
  public TimestampStore get() {
    return new TimestampStore(storageProvider.get());
  }

  public static byj<TimestampStore> create(bzz<Ffl2Facade> storageProvider) {
    return new TimestampStoreProvider(storageProvider);
  }
}
