/*
 * Supplies the ExperimentBucketer by taking a CachedBucketer from its provider and passing it
 * through WfinderModule.provideBucketer. A null result goes through checkNotNull with the given
 * message. Both constructor arguments are asserted non-null.
 */
package com.avast.android.wfinder.proto;

public final class WfinderModule_ProvideBucketerFactory implements BindingProvider<ExperimentBucketer> {
  private final WfinderModule module;
  private final Provider2<CachedBucketer> bucketerProvider;

  public WfinderModule_ProvideBucketerFactory(WfinderModule module,
      Provider2<CachedBucketer> bucketerProvider) {
    assert module != null;
    this.module = module;
    assert bucketerProvider != null;
    this.bucketerProvider = bucketerProvider;
  }

  @Override
  public ExperimentBucketer get() {
    return provideBucketer();
  }
  /**
   * The bucket stored inside CachedBucketer is shared across calls only if bucketerProvider
   * returns the same instance each time. CachedBucketer_Factory alone creates a new one per call;
   * DaggerWfinderComponent wraps it in ScopedProvider.
   */
  public ExperimentBucketer provideBucketer() {
    return Preconditions.checkNotNull(
        module.provideBucketer(bucketerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<ExperimentBucketer> create(
      WfinderModule module, Provider2<CachedBucketer> bucketerProvider) {
    return new WfinderModule_ProvideBucketerFactory(module, bucketerProvider);
  }
}
