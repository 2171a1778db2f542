/*
 * Single-argument test, used by ReflectionUtils to select fields.
 */
package com.avast.android.feed.internal;

public interface Predicate<T> {
    boolean test(T t);
}
