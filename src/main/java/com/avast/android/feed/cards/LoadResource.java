/*
 * Retained at runtime and allowed only on fields, so it can be read by reflection; field() names
 * the target field.
 */
package com.avast.android.feed.cards;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a serialized resource reference; loading resolves it into the named transient field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LoadResource {
    String field();
}
