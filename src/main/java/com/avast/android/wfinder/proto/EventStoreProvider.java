/*
 * Obtains an EventStore from StorageModule.provideEventStore on every get(), which gives a new
 * EventQueue each time. provide() does the work, get() forwards to it, and a null store fails with
 * the @Provides message.
 */
package com.avast.android.wfinder.proto;

/**
 * A {@link BindingProvider} implementation for {@link EventStore}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventStoreProvider implements BindingProvider<EventStore> {
  private final StorageModule module;

  public EventStoreProvider(StorageModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EventStore get() {
    return provide();
  }

  public EventStore provide() {
  return Preconditions.checkNotNull(
        module.provideEventStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<EventStore> create(StorageModule module) {
    return new EventStoreProvider(module);
  }
}
