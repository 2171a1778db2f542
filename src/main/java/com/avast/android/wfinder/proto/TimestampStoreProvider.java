/*
 * Binding provider that creates a new timestamp store on every get(), wrapping the storage facade
 * that its provider returns at that moment.
 */
package com.avast.android.wfinder.proto;


public final class TimestampStoreProvider
        implements BindingProvider<TimestampStore> {
  private final Provider2<Ffl2Facade> storageProvider;

  public TimestampStoreProvider(Provider2<Ffl2Facade> storageProvider) {

    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  @Override
  public TimestampStore get() {
    return new TimestampStore(storageProvider.get());
  }

  public static BindingProvider<TimestampStore> create(Provider2<Ffl2Facade> storageProvider) {
    return new TimestampStoreProvider(storageProvider);
  }
}
