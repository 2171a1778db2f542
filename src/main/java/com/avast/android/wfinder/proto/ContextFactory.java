/*
 * Supplies the Context of an AppModule2's config as a BindingProvider; get() delegates to
 * provide(), which passes the value through Preconditions.checkNotNull before returning it.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

public final class ContextFactory implements BindingProvider {
	private final AppModule2 module;

	@Override
	public Object get() {
		return provide();
	}

	public ContextFactory(AppModule2 module) {
		assert module != null;
		this.module = module;
	}

	public Context provide() {
		Context instance = Preconditions.checkNotNull(module.getContext(),
				"Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}

	public static BindingProvider<Context> create(AppModule2 module) {
		return new ContextFactory(module);
	}
}
