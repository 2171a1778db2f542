/*
 * Supplies the PartnerSdkConfig held by an AppModule2 as a BindingProvider; get() and provide()
 * return the same value, passed through Preconditions.checkNotNull first.
 */
package com.avast.android.wfinder.proto;

public final class ConfigFactory implements BindingProvider {
	
	private final AppModule2 module;
	
	@Override
	public Object get() {
		return provide();
	}

	public ConfigFactory(AppModule2 module) {
		// Java runs this check only when assertions are enabled.
		assert module != null;
		this.module = module;
	}

	public PartnerSdkConfig provide() {
		PartnerSdkConfig instance = Preconditions.checkNotNull(module.getConfig(),
      "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

	public static BindingProvider<PartnerSdkConfig> create(AppModule2 module) {
		return new ConfigFactory(module);
	}
}
