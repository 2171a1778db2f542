/*
 * Hands out the BundleProvider stored in BurgerModule. get() forwards to provide(), which asks the
 * module on every call and fails through Preconditions.checkNotNull if it returns null.
 */
package com.avast.android.wfinder.proto;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BundleProviderFactory implements BindingProvider<BundleProvider> {
  private final BurgerModule module;

  public BundleProviderFactory(BurgerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BundleProvider get() {
    return provide();
  }

  public BundleProvider provide() {
  return Preconditions.checkNotNull(
        module.provideBundleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<BundleProvider> create(BurgerModule module) {
    return new BundleProviderFactory(module);
  }
}
