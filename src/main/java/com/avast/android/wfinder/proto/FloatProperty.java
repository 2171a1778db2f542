package com.avast.android.wfinder.proto;

/**
 * A subclass of {@link Property2} that has no casts
 */

public abstract class FloatProperty<T> extends Property2<T, Float> {
    
    /**
     * Passes Float.class as the value type, so subclasses only supply the name.
     */
    public FloatProperty(String name) {
        super(Float.class, name);
    }

    /**
     * Final so subclasses implement the primitive setter; unboxing a null value throws
     * NullPointerException.
     */
    @Override public final void set(T object, Float value) {
        set(object, value.floatValue());
    }
    
    public abstract void set(T object, float value);
}
