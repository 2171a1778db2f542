package com.avast.android.wfinder.proto;

import java.util.Collection;

/**
 * Map backed by array storage (the support library's ArrayMap); collection views are created
 * lazily.
 */
public class ArrayMap<K, V> extends android.support.v4.util.ArrayMap<K, V> {

    public ArrayMap() {
        super();
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }

    /**
     * Keeps only the keys in the collection.
     */
    public boolean retainKeys(Collection<?> collection) {
        return retainAll(collection);
    }
}
