package com.avast.android.wfinder.proto;

/**
 * Marker subtype of {@link Provider2}.
 */
public interface BindingProvider<T> extends Provider2<T> {

}
