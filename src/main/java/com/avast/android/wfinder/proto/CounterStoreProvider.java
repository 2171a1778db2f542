/*
 * Returns a CounterStore from CounterStoreModule on each get(). Because the module builds a fresh
 * CounterStoreImpl per call, every get() yields a new instance with its own background property
 * read. A null result is rejected by Preconditions.checkNotNull.
 */
package com.avast.android.wfinder.proto;

/**
 * A {@link BindingProvider} implementation for {@link CounterStore}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CounterStoreProvider implements BindingProvider<CounterStore> {
  private final CounterStoreModule module;

  public CounterStoreProvider(CounterStoreModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CounterStore get() {
    return provide();
  }

  public CounterStore provide() {
  return Preconditions.checkNotNull(
        module.provideCounterStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<CounterStore> create(CounterStoreModule module) {
    return new CounterStoreProvider(module);
  }
}
