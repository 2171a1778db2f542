/*
 * A named, typed accessor for a value on an object: subclasses must implement get, and set throws
 * as read-only unless a subclass overrides it.
 */
package com.avast.android.wfinder.proto;

public abstract class Property2<T, V> {

    private final String name;
    private final Class<V> type;

    public Property2(Class<V> type, String name) {
        this.name = name;
        this.type = type;
    }
    
    public void set(T object, V value) {
        throw new UnsupportedOperationException("Property " + getName() + " is read-only");
    }

    public abstract V get(T object);

    public String getName() {
        return name;
    }
}
