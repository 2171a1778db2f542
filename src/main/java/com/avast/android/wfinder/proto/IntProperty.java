/*
 * Adapts boxed Integer writes to a primitive int setter; subclasses implement only set with an
 * int, and a null Integer fails on unboxing.
 */
package com.avast.android.wfinder.proto;

public abstract class IntProperty<T> extends Property2<T, Integer> {
    
    public IntProperty(String name) {
        super(Integer.class, name);
    }

    @Override public final void set(T object, Integer value) {
        set(object, value.intValue());
    }

    public abstract void set(T object, int value);
}
